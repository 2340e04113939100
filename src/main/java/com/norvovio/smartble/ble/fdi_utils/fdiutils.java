/*
 * Static helpers convert between Java numbers and little-endian byte arrays, convert between digit
 * strings and packed BCD bytes, and unpack a bit-packed date-time word into a Date. Each method is
 * independent, and none of them keeps state between calls.
 */
package com.norvovio.smartble.ble.fdi_utils;

import android.text.format.DateFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;
import java.util.Date;

public class fdiutils {

    public static void sleepMs(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the first four bytes as a little-endian signed int. Masking each byte with 0xFF stops
     * sign extension, so {0x01,0x00,0x00,0x80} gives 0x80000001, which is negative. An array
     * shorter than four bytes throws ArrayIndexOutOfBoundsException.
     */
    public static int array4ToInt(byte[] b) {
        return (b[3] & 0xFF) << 24 | (b[2] & 0xFF) << 16 | (b[1] & 0xFF) << 8
                | (b[0] & 0xFF);
    }

    /**
     * Little-endian 16-bit read into an int with no sign, so {0xFF,0xFF} yields 65535 rather than
     * -1.
     */
    public static int array2ToInt(byte[] b) {
        return (b[1] & 0xFF) << 8 | (b[0] & 0xFF);

    }

    public static byte[] shortTo2Array(short a) {
        ByteBuffer bb = ByteBuffer.allocate(2);
        // The byte order is set before putShort, so 0x1234 comes out as {0x34,0x12}, the layout
        // array2ToInt reads back.
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.putShort(a);
        byte[] result = bb.array();
        return result;
    }

    public static byte[] intTo4Array(int a) {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.putInt(a);
        byte[] result = bb.array();
        return result;
    }

    public static byte[] intTo4Array(Long a) {
        // Only the low 32 bits of the Long survive intValue, and a null argument throws
        // NullPointerException.
        return intTo4Array(a.intValue());
    }

    public static String getAppVersionName() {
        return "1.2.3";
    }

    public static String getAppTimeStamp()
    {
        Date betaDate = new Date(1560958809750L);

        return DateFormat.format("dd/MM/yyyy", betaDate).toString();
    }

    /**
     * Packs two ASCII digits per byte, the first digit in the high nibble, and fills missing
     * nibbles with 0xF. For example "123" with len 2 gives {0x12,0x3F}. Characters past len*2 are
     * dropped, and any character is turned into a nibble from its offset to '0' after masking.
     */
    static public byte[] getBCD_fromStringToByte(String v, int len) {

        byte[] bcd = new byte[len];
        byte[] onebyte = v.getBytes();

        for (int j = 0; j < len; j++) {
            byte high;
            byte low;
            int i = j * 2;

            high = (i < onebyte.length) ? (byte) ((((onebyte[i] - '0') << 4) & 0xf0)) : (byte) 0xF0;

            i = i + 1;
            low = (i < onebyte.length) ? (byte) (((onebyte[i] - '0') & 0xf)) : 15;

            bcd[j] = (byte) (high | low);
        }

        return (bcd);

    }

    /**
     * Reverses getBCD_fromStringToByte by emitting the high nibble and then the low nibble as
     * digits. It stops at the first nibble of 10 or more, so 0xF padding ends the string and
     * {0x12,0x3F} decodes to "123".
     */
    static public  String getBCD_fromByteToString(byte[] date) {
        StringBuilder sb = new StringBuilder();
        for (int j=0; j<date.length;j++)
        {
            byte b = (byte) ((date[j] >> 4) & 0xf);
            if (b >= 10)
                break;
            sb.append((char)(b + '0'));
            b = (byte) (date[j] & 0xf);
            if (b >= 10)
                break;
            sb.append((char)(b + '0'));
        }
        return(sb.toString());
    }

    /**
     * The bit layout, from the lowest bit up, is: seconds in bits 0-5, minutes in 6-11, hour in
     * 12-16, day in 17-21, month in 22-25 and years after 2000 in 26-31. Calendar fields that are
     * not set here, such as milliseconds, keep the values of the current time.
     */
    public static Date convertDateModif(long v) {
        // current mask real Time clock

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.SECOND, (int) (v & 0x3f));
        cal.set(Calendar.MINUTE, (int) ((v >> 6) & 0x3f));
        cal.set(Calendar.HOUR_OF_DAY, (int) ((v >> 12) & 0x1f));

        cal.set(Calendar.DAY_OF_MONTH, (int) ((v >> 17) & 0x1f));
        // The packed month counts from 1 while Calendar counts from 0, so a month field of 1
        // becomes Calendar.JANUARY.
        cal.set(Calendar.MONTH, (int) ((v >> 22) & 0x0f) - 1);
        cal.set(Calendar.YEAR, (int) ((v >> 26) & 0x3f) + 2000);

        return cal.getTime();
    }


}
