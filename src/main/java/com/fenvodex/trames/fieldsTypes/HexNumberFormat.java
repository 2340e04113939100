package com.fenvodex.trames.fieldsTypes;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formats numbers as zero-padded upper-case hexadecimal strings.
 */
public class HexNumberFormat extends NumberFormat {

	
	/**
	 * Shared by every instance built through the constructors that omit hexaOnly; changing it
	 * affects only formats created afterwards.
	 */
	private static boolean defaultHexOnly = false;
    /**
     * hexadecimal digits will be padded to this length with 0's.
     *
     * @serial
     */
    private int numDigits = INTEGER;
    public static final int BYTE = 2;
    public static final int SHORT = 4;
    public static final int INTEGER = 8;
    public static final int LONG = 16;
    private boolean showZeroX = true;
    private boolean unsigned = false;
    private boolean hexaOnly;

    /**
     * Creates a format without the "0x" prefix.
     *
     * @param digits the length of the string to return
     */
    public HexNumberFormat(int digits, boolean hexaOnly) {
        super();
        this.numDigits = digits;
        this.hexaOnly = hexaOnly;
        // Only this constructor omits the "0x" prefix; the others switch it back on after
        // delegating here.
        showZeroX = false;
    }

    public HexNumberFormat() {
        this(INTEGER, defaultHexOnly);
        showZeroX = true;
    }

    public HexNumberFormat(int digits) {
        this(digits, defaultHexOnly);
        showZeroX = true;
    }

    public HexNumberFormat(boolean unsigned, int digits) {
        this(digits);
        this.unsigned = unsigned;
    }

    public static boolean isDefaultHexOnly() {
		return defaultHexOnly;
	}

	public static void setDefaultHexOnly(boolean defaultHexOnly) {
		HexNumberFormat.defaultHexOnly = defaultHexOnly;
	}

	/**
     * Returns the number of digits in the buffer.
     */
    public final int getNumberOfDigits() {
        return numDigits;
    }

    /**
     * Sets the number of digits in the buffer.
     */
    public void setNumberOfDigits(int i) {
        numDigits = i;
    }

    /**
     * Converts a double into a formatted hexadecimal string.
     *
     * @param num the number to be converted
     * @param appendTo the StringBuffer to append the output to
     * @param pos alignment info
     * @return a formated hex string
     */
    public StringBuffer format(double num, StringBuffer appendTo, FieldPosition pos) {
        return format((long) num, appendTo, pos);
    }

    /**
     * Converts a long into a formatted hexadecimal string.
     *
     * @param num the number to be converted
     * @param appendTo the StringBuffer to append the output to
     * @param pos alignment info
     * @return a formated hex string
     */
    public StringBuffer format(long num, StringBuffer appendTo, FieldPosition pos) {
        // Masking turns negatives into their unsigned pattern, e.g. -1 with BYTE digits gives
        // "FF"; values wider than numDigits are never truncated, only left unpadded.
        String s = Long.toHexString(num & getMask()).toUpperCase();
        int length = numDigits - s.length();
        if (length < 0) {
            length = 0;
        }

        StringBuffer tempBuf = new StringBuffer();
        if (showZeroX) {
            tempBuf.append("0x");
        }
        for (int i = 0; i < length; i++) {
            tempBuf.append(0);
        }
        return tempBuf.append(s);
    }

    /**
     * Converts a long into a formatted hexadecimal string.
     *
     * @param num the number to be converted
     * @param digits the number of digits displayed
     * @return a formated hex string
     */
    public String format(long num,
            int digits) {
        // Digit count is restored in finally so a failing format cannot leave the shared instance
        // changed; this is not thread-safe.
        int oldvalue = this.numDigits;
        try {
            numDigits = digits;
            return format(num);
        } finally {
            numDigits = oldvalue;
        }

    }

    /**
     * Parses a hexadecimal ("0x" prefix, optional when hexaOnly) or decimal
     * number, narrowed to the type matching the number of digits.
     */
    public Number parse(String text, ParsePosition parsePosition) {
        Pattern p;
        String tempGroup = "0";
        // When hexaOnly is set, text without "0x" is still read as hex, so "10" parses as 16.
        if (hexaOnly) {
            p = Pattern.compile("(^0x)?([a-f0-9]+)", Pattern.CASE_INSENSITIVE);
        } else {
            p = Pattern.compile("(^0x)([a-f0-9]+)", Pattern.CASE_INSENSITIVE);
        }
		
		Matcher m = p.matcher(text);
        int radix = 10;
        if (m.matches()) {
            tempGroup = m.group(2);
            radix = 16;
        } else {
            // Without a hex match, only leading decimal digits are kept; text with none parses as
            // 0.
            Matcher decimalMatcher = Pattern.compile("([0-9]+)").matcher(text);
            if (decimalMatcher.lookingAt()) {
                tempGroup = decimalMatcher.group(1);
            }
        }
		
        // This parse runs outside the try, so hex longer than 16 digits throws instead of setting
        // the error index.
        long retVal = radix == 16 ? Long.parseUnsignedLong(tempGroup, radix) : Long.parseLong(tempGroup, radix);
        try {

            int numberOfDigits = getNumberOfDigits();
            if (numberOfDigits == BYTE) {

                // Values above the signed maximum wrap into the negative range, e.g. 0xFF becomes
                // -1.
                if (retVal > Byte.MAX_VALUE) {
                    retVal = retVal - 256;
                }
                // The index is set to 1 whatever the text's real length, so a caller reading how
                // much was consumed gets only a success flag.
                parsePosition.setIndex(1);
                return new Byte(Long.toString(retVal));
            } else if (numberOfDigits == SHORT) {

                if (retVal > Short.MAX_VALUE) {
                    retVal = retVal - 65536;
                }
                parsePosition.setIndex(1);
                return new Short(Long.toString(retVal));
            } else if (numberOfDigits == INTEGER) {

                if (!unsigned && retVal > Integer.MAX_VALUE) {
                    retVal = retVal - 4294967296L;
                }
                parsePosition.setIndex(1);
				// Unsigned formats return the raw long so values above Integer.MAX_VALUE are kept;
				// signed ones wrap into the negative range first.
				if (unsigned) {
					return retVal;
				} else {
					return new Integer(Long.toString(retVal));
				}
            } else if (numberOfDigits == LONG) {

                parsePosition.setIndex(1);
                return new Long(Long.toString(retVal));
            }
        } catch (NumberFormatException n) {
            parsePosition.setIndex(0);
        }
        return retVal;
    }

    private long getMask() {
		int numberOfDigits = getNumberOfDigits();
        switch (numberOfDigits) {
			case BYTE:
				return 0xFFL;
			case SHORT:
				return 0xFFFFL;
			case INTEGER:
				return 0xFFFFFFFFL;
			default:
				// Any digit count other than 2, 4 or 8 keeps all 64 bits.
				return -1L;
		}
    }
}
