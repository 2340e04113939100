/*
 * Packs a date and time into one little-endian int: seconds in bits 0-5, minutes in 6-11, hours in
 * 12-16, day in 17-21, month in 22-25 and year minus 2000 in 26-31. Seconds are the smallest unit
 * kept. A record whose fields are all zero is read back as empty, and an empty field is written as
 * four zero bytes through the base class.
 */
package com.fenvodex.trames.fieldsTypes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateTime4Field extends DateTimeField {

	public DateTime4Field(Date date) {
		super(date);
	}

	public DateTime4Field() {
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
		
		int date = 0;
		
		date |= (short) cal.get(Calendar.SECOND); // 6 bits
		date |= ((short) cal.get(Calendar.MINUTE)) << 6; // 6 bits
		date |= ((short) cal.get(Calendar.HOUR_OF_DAY)) << 12; // 5 bits
		date |= ((short) cal.get(Calendar.DAY_OF_MONTH)) << 17; // 5 bits
		date |= (((short) cal.get(Calendar.MONTH)) + 1) << 22; // 4 bits
		// Six bits hold years 2000 to 2063. From 2032 onward bit 31 is set and the int is
		// negative, which the decoder's mask after the shift handles.
		date |= ((short) cal.get(Calendar.YEAR) - 2000) << 26; // 6 bits
		
		buf.putInt(date);
		
		return buf.array();
	}

	@Override
	public void fromBytes(byte[] bytes) {
		ByteBuffer buf = ByteBuffer.wrap(bytes);
		GregorianCalendar cal = new GregorianCalendar();
		// Clearing ensures milliseconds and any unset fields are zero.
		cal.clear();
		buf.order(ByteOrder.LITTLE_ENDIAN);
		
		int date = buf.getInt();
		
		short seconde = (short) (date & 0x3F); // 6 bits
		short minute = (short) ((date >> 6) & 0x3F); // 6 bits
		short heure = (short) ((date >> 12) & 0x1F); // 5 bits
		short jour = (short) ((date >> 17) & 0x1F); // 5 bits
		short mois = (short) ((date >> 22) & 0xF); // 4 bits
		short annee = (short) ((date >> 26) & 0x3F); // 6 bits
		
		// Only the all-zero record counts as empty, for example the bytes 00 00 00 00.
		if((annee + mois + jour + heure + minute + seconde) == 0) {
			setEmpty(true);
			return;
		}
		
		cal.set(annee + 2000, mois - 1, jour, heure, minute, seconde);
		
		setValue(cal.getTime());
	}

	@Override
	public int length() {
		return 4;
	}

}
