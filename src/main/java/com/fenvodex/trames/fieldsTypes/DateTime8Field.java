/*
 * Lays out eight little-endian bytes: year as a short, then day, month (1-based), minute, hour,
 * second and weekday. Note that day comes before month and minute before hour. Decoding reads the
 * fields in the same order and ignores the weekday byte. An all-zero record marks the field empty.
 */
package com.fenvodex.trames.fieldsTypes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateTime8Field extends DateTimeField {

	public DateTime8Field(Date date) {
		super(date);
	}

	public DateTime8Field() {
		this(new Date());
	}
	
	@Override
	public byte[] asBytes() {
		if(isEmpty()) {
			return super.asBytes();
		}
		
		ByteBuffer buf = ByteBuffer.allocate(length());
		buf.order(ByteOrder.LITTLE_ENDIAN);
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(getValue());
		
		buf.putShort((short) cal.get(Calendar.YEAR));
		buf.put((byte) (cal.get(Calendar.DAY_OF_MONTH)));
		buf.put((byte) (cal.get(Calendar.MONTH)+1));
		buf.put((byte) (cal.get(Calendar.MINUTE)));
		buf.put((byte) (cal.get(Calendar.HOUR_OF_DAY)));
		buf.put((byte) (cal.get(Calendar.SECOND)));
		
		// jour de la semaine : lundi = 0 ... dimanche = 6
		byte day = ((byte)cal.get(Calendar.DAY_OF_WEEK));
		// Calendar numbers Sunday as 1 and Monday as 2. Moving Sunday to 8 and then subtracting 2
		// gives Monday 0 through Saturday 5, and Sunday 6.
		if (day==Calendar.SUNDAY) day = 8;
		buf.put((byte)(day - 2));
		
		return buf.array();
	}

	@Override
	public void fromBytes(byte[] bytes) {
		ByteBuffer buf = ByteBuffer.wrap(bytes);
		buf.order(ByteOrder.LITTLE_ENDIAN);
		GregorianCalendar cal = new GregorianCalendar();
		cal.clear();
		
		short annee = buf.getShort();// 2 octets pour l'année
		byte jour = buf.get();
		// The month is made zero-based here for Calendar, so the empty check adds the one back
		// to catch an all-zero record.
		byte mois = (byte) (buf.get() - 1);
		byte minute = buf.get();
		byte heure = buf.get();
		// The eighth byte, the weekday, is never read back.
		byte seconde = buf.get();
		
		if((annee + mois + 1 + jour + heure + minute + seconde) == 0) {
			setEmpty(true);
			return;
		}
				
		// Clearing first leaves milliseconds at zero.
		cal.set(annee, mois, jour, heure, minute, seconde);
		
		setValue(cal.getTime());
	}

	@Override
	public int length() {
		return 8;
	}

}
