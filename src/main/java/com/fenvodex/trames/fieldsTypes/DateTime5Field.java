/*
 * Writes five big-endian bytes: second, minute and hour, then a 2-byte short holding day in bits
 * 0-4, month in bits 5-8 and year minus 2000 in bits 9-15. Decoding reads each part by absolute
 * index. When every part is zero the field is treated as empty. An empty field is written through
 * the base class as zeros.
 */
package com.fenvodex.trames.fieldsTypes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateTime5Field extends DateTimeField {
	
	public DateTime5Field(Date date) {
		super(date);
	}

	public DateTime5Field() {
		this(new Date());
	}

	@Override
	public byte[] asBytes() {
		if(isEmpty()) {
			return super.asBytes();
		}
		
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(getValue());
		
		int date = 0;
		
		date |= (short) cal.get(Calendar.DAY_OF_MONTH); // 5 bits
		date |= ((short) cal.get(Calendar.MONTH)+1) << 5; // 4 bits
		// For example, 5 March 2024 packs to 12389 (0x3065), which is written as the bytes 30 65.
		date |= ((short) cal.get(Calendar.YEAR) - 2000) << 9; // 7 bits
		
		ByteBuffer buf = ByteBuffer.allocate(length());
		buf.order(ByteOrder.BIG_ENDIAN);
		
		buf.put((byte) cal.get(Calendar.SECOND));
		buf.put((byte) cal.get(Calendar.MINUTE));
		buf.put((byte) cal.get(Calendar.HOUR_OF_DAY));
		buf.putShort((short) (date & 0xFFFF));
		
		return buf.array();
	}

	@Override
	public void fromBytes(byte[] bytes) {
		ByteBuffer buf = ByteBuffer.wrap(bytes);
		buf.order(ByteOrder.BIG_ENDIAN);
		GregorianCalendar cal = new GregorianCalendar();
		cal.clear();
		
		// Absolute gets read by index, so the buffer's position does not matter.
		short seconde = (short) buf.get(0);
		short minute = (short) buf.get(1);
		short heure = (short) buf.get(2);		
		// Masking with 0xFFFF undoes the sign extension, so year offsets up to 127 decode
		// correctly.
		int date = buf.getShort(3) & 0xFFFF; 
				
		short jour = (short) ((date & 0x1F));// 5 bits
		short mois = (short) ((date >> 5) & 0xF); // 4 bits
		int annee = (short) ((date >> 9) & 0x7F); // 7 bits
		
		if((annee + mois + jour + heure + minute + seconde) == 0) {
			setEmpty(true);
			return;
		}
		
		annee += 2000;
		
		cal.set(annee, mois - 1, jour, heure, minute, seconde);
		
		setValue(cal.getTime());
	}

	@Override
	public int length() {
		return 5;
	}
}
