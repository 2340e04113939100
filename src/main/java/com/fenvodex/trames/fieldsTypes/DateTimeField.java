/*
 * Base date field that holds a Date plus an empty flag; null and the epoch Date(0) both mean
 * empty. The default binary form is four little-endian bytes of seconds since the epoch, all zeros
 * when empty. Subclasses replace the byte layout and length, and getDateFormat supplies the text
 * pattern. The SimpleDateFormat is built from that pattern once, in the constructor, and is then
 * used by fromString, asString and toString.
 */
package com.fenvodex.trames.fieldsTypes;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * a definir dateFormat pour formater la date
 */
public class DateTimeField extends AbstractFieldTrame<Date> implements Serializable {

	/**
	 * The date passed at construction, or the parsed date for the String constructor.
	 */
	private Date defaultValue;
	private Date date;
	private boolean emptyDate;
	private SimpleDateFormat sdf;
	
	public DateTimeField(Date date) {
		Date emptyDate = new Date(0);

		if (date == null) { date = emptyDate; }

		this.date = date;
		this.emptyDate = date.equals(emptyDate);

		// getDateFormat runs inside the constructor, so any override executes before the
		// subclass's own fields are initialised. The override must therefore not depend on those
		// fields.
		sdf = new SimpleDateFormat(getDateFormat());

		this.defaultValue = this.date;
	}

	public DateTimeField() {
		this(new Date());
	}
	
	public DateTimeField(String value) {
		this();
		fromString(value);
		this.defaultValue = this.date;
	}

	@Override
	public String asString(boolean decimal) {
		// An empty field renders as two quote characters.
		if(emptyDate) { return "\"\""; }

		return "\"" + sdf.format(date) + "\"";
	}

	@Override
	public byte[] asBytes() {
		byte[] bytes = new byte[length()];
		
		if(emptyDate) {
			Arrays.fill(bytes, (byte) 0);
		} else {
			ByteBuffer buf = ByteBuffer.wrap(bytes);
			buf.order(ByteOrder.LITTLE_ENDIAN);
			// Division keeps whole seconds only, so milliseconds are lost.
			buf.putInt((int) (date.getTime() / 1000) & 0xFFFFFFFF);
		}

		return bytes;
	}

	@Override
	public void fromString(String value) {
		if(value.isEmpty()) {
			setEmpty(true);
			return;
		}
		
		try {
			if(!value.startsWith("\"")) {
				// The text is quoted before it goes to getJSONObject. If that call returns a
				// String, its content is what gets parsed, for example "2024-03-05" with the
				// yyyy-MM-dd pattern.
				value = "\"" + value + "\"";
			}
			
			Object obj = getJSONObject(value);
			
			if(obj instanceof String) {
				value = (String) obj;
			}
			
			if(value.isEmpty()) {
				setEmpty(true);
			} else {
				date = sdf.parse(value);
				emptyDate = false;
			}
		} catch (ParseException e) {
			// On a parse error the error is logged and the previous date is kept.
			Logger.getLogger("trames").log(Level.SEVERE, null, e);
		}
	}

	@Override
	public void fromBytes(byte[] bytes) {
		ByteBuffer buf = ByteBuffer.wrap(bytes);
		buf.order(ByteOrder.LITTLE_ENDIAN);
		
		// Multiplying by 1000L widens to long before overflow can occur. The int is signed, so the
		// bytes ff ff ff ff give one second before the epoch.
		long time = (buf.getInt() * 1000L);
		
		if(time == 0) {
			setEmpty(true);
		} else {
			date = new Date(time);
			emptyDate = false;
		}
	}

	public boolean isEmpty() {
		return emptyDate;
	}

	@Override
	public Date getValue() {
		// An empty field returns a fresh epoch Date instead of the stored one.
		if(emptyDate) { return new Date(0); }
		
		return date;
	}

	@Override
	public void setValue(Date value) {
		Date emptyDate = new Date(0);

		if (value == null) { value = emptyDate; }
		
		// A value equal to the epoch marks the field empty, so epoch time itself cannot be held as
		// a real date.
		this.emptyDate = value.equals(emptyDate);
		this.date = value;
	}
	
	@Override
	public Date getDefault() {
		return defaultValue;
	}

	@Override
	public String toString() {
		if(emptyDate) {
			// Unlike asString, an empty field gives an empty string here, without quotes.
			return "";
		}
		
		return sdf.format(date);
	}

	@Override
	public int length() {
		return 4;
	}
	
	/**
	 * definir dateFormat, format de la date utilise par le fromString et le to String
	 */
	protected String getDateFormat() {
		return "yyyy-MM-dd HH:mm:ss";
	}

	/**
	 * setEmpty(false) only clears the flag and keeps the stored date. setEmpty(true) also stores
	 * Date(0) through setValue.
	 */
	protected void setEmpty(boolean value) {
		emptyDate = value;
		if(value) {
			setValue(new Date(0));
		}

	}

}
