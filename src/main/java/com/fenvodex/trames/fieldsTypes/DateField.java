/*
 * Date-only field with two binary layouts. The first is a 4-byte little-endian int whose decimal
 * digits are the day, a two-digit month and a four-digit year. The second is a 2-byte short
 * packing year minus 2000 in bits 9-15, month in bits 5-8 and day in bits 0-4. An empty date is
 * written through the base class as zero bytes, and a decoded zero marks the field empty. The text
 * form is yyyy-MM-dd.
 */
package com.fenvodex.trames.fieldsTypes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Champ date : entier JJMMAAAA sur 4 octets, ou date compactée sur 2 octets
 */
public class DateField extends DateTimeField {
	/**
	 * Selects both the layout and the length (2 or 4 bytes).
	 */
	private boolean twoBytes;

	public DateField(Date date, boolean twoBytes) {
		super(date);		
		this.twoBytes = twoBytes;
	}
	
	public DateField(Date date) {
		this(date, false);
	}

	public DateField() {
		this(new Date(), false);
	}

	/**
	 * Initialisation de l'objet DateField avec la date jour courant
	 * @param twoBytes true = date compactée sur 2 octets, false = entier JJMMAAAA sur 4 octets
	 */
	public DateField(boolean twoBytes) {
		this(new Date(), twoBytes);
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
			
		if(!twoBytes) {			
			StringBuilder sb = new StringBuilder();
			// The day is not padded. For example, 5 March 2024 gives "5032024", stored as 5032024,
			// and 25 December 2024 gives 25122024.
			sb.append(cal.get(Calendar.DAY_OF_MONTH));
			
			// Padding the month keeps the last six digits as MMYYYY, which lets the decoder's
			// pattern split them.
			if((cal.get(Calendar.MONTH)+1) < 10) {
				sb.append("0");
			}
				
			sb.append(cal.get(Calendar.MONTH)+1);
			sb.append(cal.get(Calendar.YEAR));
				
			buf.putInt(Integer.valueOf(sb.toString()));
		} else {
			// 5 bits poids faibles jours
			short date = (short) ((cal.get(Calendar.YEAR) - 2000) << 9);
			// For example, 5 March 2024 packs as (24<<9)=12288 | (3<<5)=96 | 5 = 12389.
			date |= (cal.get(Calendar.MONTH)+1) << 5;
			date |= cal.get(Calendar.DAY_OF_MONTH);
			
			buf.putShort(date);
		}
		
		return buf.array();
	}

	@Override
	public void fromBytes(byte[] bytes) {
		ByteBuffer buf = ByteBuffer.wrap(bytes);
		buf.order(ByteOrder.LITTLE_ENDIAN);
		GregorianCalendar cal = new GregorianCalendar();
		// Clearing zeroes the time-of-day fields, so a decoded date falls at local midnight.
		cal.clear();
		
		if(!twoBytes) {
			int date = buf.getInt();
						
			if(date == 0) {
				setEmpty(true);
				return;
			}
			
			String value = Integer.valueOf(date).toString();
			
			Pattern pattern = Pattern.compile("([0-3]?[0-9])([0-9]{2})([0-9]{4})");
			Matcher matcher = pattern.matcher(value);
			
			// If the digits do not match, the calendar stays cleared and 1 January 1970 at local
			// midnight is stored.
			if(matcher.matches()) {
				cal.set(Integer.valueOf(matcher.group(3)),
						Integer.valueOf(matcher.group(2))-1, 
						Integer.valueOf(matcher.group(1)));
			}
		} else {
			short date = buf.getShort();
			
			if(date == 0) {
				setEmpty(true);
				return;
			}
			
			// The masks drop the sign extension of the short, so a year offset of 64 or more (bit
			// 15 set) still decodes. For example, 12389 gives year 2024, month 3, day 5.
			cal.set(2000 + ((date & 0xFE00) >> 9), ((date & 0x1E0) >> 5)-1, (date & 0x1F));
		}
		
		setValue(cal.getTime());
	}

	@Override
	public int length() {
		return (twoBytes ? 2 : 4);
	}

	@Override
	protected String getDateFormat() {
		return "yyyy-MM-dd";
	}
}
