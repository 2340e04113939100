/*
 * Formats byte arrays and ByteBuffers as two-digit hex text for logging, either comma separated or
 * run together, with an optional cap on how many bytes are shown.
 */
package com.fenvodex.trames;

import com.fenvodex.trames.fieldsTypes.HexNumberFormat;

import java.nio.ByteBuffer;

public class ByteBufferLogger
{
   /**
    * Zero means no limit, since the cut-off in toString applies only when the limit is positive.
    */
   private static final int MAX_LENGTH = 0;

   public static String toString(byte[] buffer, int limite) {
       HexNumberFormat formatter = new HexNumberFormat(2);
       
       final StringBuilder sb = new StringBuilder();
       
       boolean first = true;
       int index = 0;
       
       for(byte b : buffer) {
           if(!first){
               sb.append(",");
           }
           
           first =false;
           sb.append(formatter.format(b));
           
           // The check runs after a byte is written, so limite 2 on five bytes prints three bytes
           // and then " ...".
           if(++index > limite && limite > 0){
               sb.append(" ...");
               break;
           }
       }
       return sb.toString();
   }

   public static String toString(byte[] buffer) {
       return toString(buffer, MAX_LENGTH);
   }
   
   public static String toString(ByteBuffer buffer)
   {
      return toString(buffer, MAX_LENGTH);
   }

   public static String toString(ByteBuffer buffer, int limit)
   {
       // Formats the whole backing array, regardless of the buffer's position and limit.
       return toString(buffer.array(), limit);
   }

   public static String toHexaString(byte[] buffer)
   {
      return toHexaString(buffer, MAX_LENGTH);
   }
   
   public static String toHexaString(byte[] buffer, int limit)
   {
      return toString(buffer, limit).replace("0x", "").replace(",", "");
   }

   public static String toHexaString(ByteBuffer buffer)
   {
      return toHexaString(buffer, MAX_LENGTH);
   }
   
   public static String toHexaString(ByteBuffer buffer, int limit)
   {
       return toHexaString(buffer.array(), limit);
   }

}
