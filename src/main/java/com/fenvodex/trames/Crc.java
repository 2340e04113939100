/*
 * Checksums over a byte range [begin, end). calc8 XORs the bytes together, and calc16 runs a
 * 16-bit CRC one 4-bit step at a time through a 16-entry table.
 */
package com.fenvodex.trames;

public class Crc {
    public static byte calc8(byte data[], int begin, int end){
        short calc = 0x00;
        for(int i = begin; i < end;i++){

            // For example, bytes 0x01 and 0x03 give 0x02; an empty range gives 0.
            calc = (short) ((calc ^ (short) (data[i] & 0x000000FF)));
        }
        
        return (byte) calc;
    }
    
    public static short calc16(byte data[], int begin, int end){
        int crc_l2; 
        final int crc_h[] = { 0x0000, 0x1081, 0x2102, 0x3183, 0x4204, 0x5285, 0x6306, 0x7387, 0x8408, 0x9489, 0xa50a, 0xb58b, 0xc60c, 0xd68d, 0xe70e, 0xf78f }; 
        int crc = 0;
        
        // Only end is clamped to the array; begin is used as given.
        if(end > data.length){
            end = data.length;
        }
        
        for (int i = begin; i < end; i++) 
        { 
            crc_l2 = crc ^ (short) (data[i] & 0xFF); 
            // Each byte takes two table steps, each indexed by the low 4 bits of the running
            // value, and the result is truncated to 16 bits on return.
            crc = (int)((crc_l2 >> 4) ^ crc_h[crc_l2 & 0xF]); 
            crc_l2 = crc; 
            crc = (int)((crc_l2 >> 4) ^ crc_h[crc_l2 & 0xF]); 
        } 
        
        return (short)crc; 
    }
    
    

    public static short calc16(byte[] data) {
        return calc16(data, 0, data.length);
    }

    public static short calc16(byte[] data, int begin) {
        return calc16(data, begin, data.length);
    }
}
