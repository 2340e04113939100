/*
 * Parses a BLE scan result into device identity fields taken from the manufacturer-specific
 * advertising entry, and estimates distance from RSSI and transmit power. The constructor walks
 * the length-type-value entries of the raw scan record and copies the first manufacturer entry
 * whose length is at least 20. It then decodes that entry with a layout chosen by its advertising
 * version byte. Getters expose the decoded values, and isValid adds a further filter on
 * application identifiers.
 */
package com.norvovio.smartble.ble.protocfdi;

import android.bluetooth.le.ScanResult;
import android.os.Build;

import com.fenvodex.trames.ByteBufferLogger;

import java.util.Arrays;

public class FdiDeviceInformation {

    /**
     * Holds the manufacturer payload when one was found and the whole raw scan record otherwise.
     * getRecord formats it as hex.
     */
    private byte[] record;
    private String cyId = ""; // cypress id
    private int advVersion = 0;   // advertising version
    private int bleAppId = 0;
    private int bleSubAppId = 0;
    private String bleVersion = "";
    private String date = "";
    private String macBle = "";
    private String mac = "";
    private String nordicVersion = "";
    private int appId1 = 0;
    private int subAppId1 = 0;
    private int appId2 = 0;
    private int subAppId2 = 0;

    private boolean valid = false;

    private static final int NORDIC_APPLICATION_ID = 0x5C;
    /**
     * A shorter payload is zero-padded to this length before decoding, so reads up to index 22
     * never go out of bounds.
     */
    private static final int MANUFACTURER_DATA_LEN = 23;
    private int rssi;
    private int powerLevel;

    public String getCyId() { return cyId; }
    public int getAdvVersion() { return advVersion; }
    public int getBleAppId() { return bleAppId; }
    public int getBleSubAppId() { return bleSubAppId; }
    public String getBleVersion() { return bleVersion; }
    public String getDate() { return date; }
    public String getMacBle() { return macBle; }
    public String getMac() { return mac; }
    public String getNordicVersion() { return nordicVersion; }
    public int getAppId() { return appId1; }
    public int getSubAppId() { return subAppId1; }
    public void setAppId(int v) {  appId1 =v; }
    public void setSubAppId(int v) { subAppId1 =v; }
    public int getAppId2() { return appId2; }
    public int getSubAppId2() { return subAppId2; }


    /**
     * True only when a manufacturer entry was parsed, bleAppId is 0x5C or 0xFF, and appId1 is 0x00
     * or 0x57. appId1 stays 0 for any layout other than version 2 unless setAppId changes it, so
     * such records pass the last test.
     */
    public boolean isValid() {
        return valid && ((bleAppId == NORDIC_APPLICATION_ID) || (bleAppId == 0xFF))
                && ((appId1 == 0x00) || (appId1 == 0x57)); }

    public int getRssi() { return rssi; }
    public void setRssi(int s) { rssi = s; }
    public String getRecord() { return  ByteBufferLogger.toHexaString(record); }

    public FdiDeviceInformation(ScanResult result) {

        rssi = result.getRssi();

        // getTxPower exists only from API 26, so older systems get a powerLevel of 0, which
        // getDistance turns into -1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            powerLevel = result.getTxPower();
        else
            powerLevel = 0;

        byte[] AdvBleRecord = result.getScanRecord().getBytes();

        // Each advertising entry is a length byte that counts the type plus the data, followed by
        // the type byte. After reading both, a skip of fieldLen-1 lands on the next length byte. A
        // zero length or a zero type ends the walk.
        for (int i = 0; i < AdvBleRecord.length; ) {
            // Recherche length champ adv records
            int fieldLen = AdvBleRecord[i++] & 0xFF;
            if (fieldLen == 0) break;
            if (i >= AdvBleRecord.length) break;

            // recherche type qui correspond au code 0xFF pour les data perso
            byte typeField = AdvBleRecord[i++];
            if (typeField == 0) break;
            if ((typeField & 0xFF) == 0xFF) {   // identifie l'enregistreme,nt et son contenu perso
                // A manufacturer entry shorter than 20 is skipped, and the walk goes on to later
                // entries.
                if (fieldLen < 20)
                    i+=fieldLen-1;
                else {
                    // Copies the fieldLen-1 data bytes that follow the type. If the entry claims
                    // more bytes than remain, copyOfRange pads the copy with zeros. The first
                    // entry that qualifies ends the loop through the break below.
                    record = Arrays.copyOfRange(AdvBleRecord, i, i+fieldLen-1);
                    valid = true;
                    byte[] fields = (record.length < MANUFACTURER_DATA_LEN)
                            ? Arrays.copyOf(record, MANUFACTURER_DATA_LEN) : record;
                    // CY icId
                    cyId = String.format(" 0x%02X%02X", fields[0] & 0xFF, fields[1] & 0xFF);
                    // Advertising version
                    advVersion = fields[2] & 0xFF;
                    // Ble Application
                    bleAppId = fields[3] & 0xFF;
                    bleSubAppId = fields[4] & 0xFF;

                    // The adapter address is the default, and a version 2 payload replaces it with
                    // the address carried in bytes 5 to 10.
                    mac = result.getDevice().getAddress();
                    if ( advVersion == 0x02) {
                        // In the version 2 layout, bytes 5-10 and 11-16 are two six-byte
                        // addresses, bytes 17-18 are a version shown as hex, and bytes 19-22 are
                        // two pairs of application and sub-application.
                        mac = String.format(" %02X:%02X:%02X:%02X:%02X:%02X:", fields[5] & 0xFF, fields[6] & 0xFF, fields[7] & 0xFF,  fields[8] & 0xFF, fields[9] & 0xFF, fields[10] & 0xFF);
                        macBle = String.format(" %02X:%02X:%02X:%02X:%02X:%02X:", fields[11] & 0xFF, fields[12] & 0xFF, fields[13] & 0xFF,  fields[14] & 0xFF, fields[15] & 0xFF, fields[16] & 0xFF);
                        nordicVersion = String.format(" 0x%02X%02X", fields[17] & 0xFF, fields[18] & 0xFF);
                        appId1 = fields[19] & 0xFF;
                        subAppId1 = fields[20] & 0xFF;
                        appId2 = fields[21] & 0xFF;
                        subAppId2 = fields[22] & 0xFF;
                    }
                        else {
                        // For any other version, bytes 5-10 are text with everything but letters,
                        // digits, slash and dash removed. Version 0 then reads a text date from
                        // bytes 11-20 and a version from bytes 21-22. Every other version reads an
                        // address from bytes 11-16 and a version from bytes 17-18.
                        bleVersion = new String(Arrays.copyOfRange(fields, 5, 5 + 6)).trim().replaceAll("[^0-9a-zA-Z\\/\\-]", "");
                        if (advVersion == 0x00) {
                            date = new String(Arrays.copyOfRange(fields, 11, 11 + 10)).replaceAll("[^0-9\\/\\-]", "");
                            nordicVersion = String.format(" 0x%02X%02X", fields[21] & 0xFF, fields[22] & 0xFF);
                        } else {
                            macBle = String.format(" %02X:%02X:%02X:%02X:%02X:%02X:", fields[11] & 0xFF, fields[12] & 0xFF, fields[13] & 0xFF,  fields[14] & 0xFF, fields[15] & 0xFF, fields[16] & 0xFF);
                            nordicVersion = String.format(" 0x%02X%02X", fields[17] & 0xFF, fields[18] & 0xFF);
                        }
                    }
                    break;
                }
            } else
                i+=fieldLen-1;
        }
        // When no manufacturer entry qualifies, the whole scan record is kept so that getRecord
        // still shows the advertisement.
        if (!valid)
            record =  AdvBleRecord;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("Mac : " + mac + ",");
        // CyID is shown only when bleAppId is not zero, and the second application pair is shown
        // only when both appId1 and appId2 are not zero.
        result.append((bleAppId !=0) ? ", CyID : " + cyId : "");
        result.append(", VerProtocol : " + String.format(" 0x%02X",advVersion));
        if (appId1 != 0) {
            result.append(", appId : " + String.format(" 0x%02X / 0x%02X", appId1, subAppId1));
            if (appId2 != 0)
                result.append(", appId 2 : " + String.format(" 0x%02X / 0x%02X", appId2, subAppId2));
        }
        else
            result.append(", ble app : " + String.format(" 0x%02X",bleAppId));
        result.append((advVersion != 2) ? ", Version : " + bleVersion : "");
        result.append((advVersion == 0) ? ", Date : " + date : "");
        result.append( (rssi == 0) ? ", rssi : " + rssi : "");

        return result.toString();
    }

    public double getDistance() {
        return getDistance(getRssi(), powerLevel);
    }

    /**
     * Returns -1 when rssi is 0, and a txPower of 0 is replaced by -1. A ratio below 1 returns
     * ratio^10; otherwise the result is 0.89976*ratio^7.7095+0.111. For example, rssi -60 with
     * txPower -59 gives a ratio of 1.017 and a result of about 1.14.
     */
    public static double getDistance(int rssi, int txPower) {
        if (rssi == 0)
            return -1;
        double txPower1 = (txPower == 0) ? -1 : txPower;
        double ratio = rssi*1.0/txPower1;
        if (ratio < 1.0) {
            return Math.pow(ratio,10);
        }
        else {
            double accuracy =  0.89976 * Math.pow(ratio,7.7095) + 0.111;
            return accuracy;
        }
    }
}
