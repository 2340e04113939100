/*
 * Parses firmware version strings such as "fv123" or "fv1.23a" into a number for ordering, and
 * keeps the text for display. Empty, null or unmatched input is replaced by "fv000", which
 * compares as 0.
 */
package com.fenvodex.trames;

import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FirmwareVersionString implements Comparable<FirmwareVersionString> {
    private final Double versionComp;
    private final String version;
    private final int versionMaster;

    public FirmwareVersionString(String version) {
        if(version==null || version.trim().length()==0){
            Logger.getLogger("trames").log(Level.FINE,"\"version\" doit avoir un contenu");
            version="fv000";
        }
        // Matches one or two letters, a digit, an optional dot, two digits and an optional letter
        // or digit suffix. The whole string must match.
        Matcher m = Pattern.compile("[a-z]?[a-z]([0-9])\\.?([0-9])([0-9])([0-9a-z])?", Pattern.CASE_INSENSITIVE).matcher(version);
        if(m.matches()){
            String major=m.group(1)+m.group(2);
            // Only the first digit, so "fv123" has master version 1.
            versionMaster = Integer.parseInt(m.group(1));
            if(m.group(4)!=null){
                try {            
                  Integer.parseInt(m.group(4));
                  // A digit suffix gives a whole number with a ".00" fraction, so "fv1234" gives
                  // 1234.00.
                  major+=m.group(3)+ m.group(4)+".00";
                }
                catch (NumberFormatException nfe) {  
                  // A letter suffix becomes a two-digit fraction taken from its position in the
                  // alphabet, ignoring case. For example, "fv123a" gives "120" + "3" + ".10",
                  // which is 1203.10.
                  major+="0"+m.group(3)+"."+(Character.toLowerCase(m.group(4).charAt(0))-'a'+10);
                }
            }
            else{
                // Without a suffix, "fv123" gives "120" + "3", which is 1203.
                major+="0"+m.group(3);
            }
            versionComp = Double.valueOf(major);
        }
        else{
            Logger.getLogger("trames").log(Level.FINE,"\"version\" ne respecte pas le format prévu");
            version="fv000";
            versionComp = Double.valueOf(0);
            versionMaster=0;
        }
        this.version = version;
    }

    @Override
    public String toString() {
        return this.version;
    }
    @Override
    public int compareTo(FirmwareVersionString firmware) {
        if(firmware==null){
            return -1;
        }
        // The comparison is reversed: a higher version compares as smaller, so sorting puts the
        // newest first. A null argument gives -1.
        return firmware.versionComp.compareTo(this.versionComp);
    }
    public int compareTo(String version) {
        return compareTo(new FirmwareVersionString(version));
    }

    public int getVersionMaster() {
        return versionMaster;
    }
}
