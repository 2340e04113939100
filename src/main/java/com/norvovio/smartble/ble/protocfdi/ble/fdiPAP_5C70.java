/*
 * Builds the 5C70 identification request sent to the BLE interface and reads both the interface's
 * own identification and its 5C71 answer. The two public factories differ only in the dialog value
 * they pass to the private builder, which fills a TrameDialogIdAndVersion request with this
 * application's constant identity and serialises it. The constructor only tags an incoming frame
 * with its message and answer numbers for the FdiPAPMessage base. MessageContent and
 * ResponseContent parse received bytes, log any failure and keep their default field values.
 */
package com.norvovio.smartble.ble.protocfdi.ble;

import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.ble.TrameDialogIdAndVersion;
import com.fenvodex.trames.ble.answer.TrameDialogIdAndVersionAnswer;
import com.fenvodex.trames.commun.TrameUndefined;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Identification auprès de l'interface BLE (5C70), réponse 5C71.
 * L'interface s'identifie la première ; le smartphone lui répond par sa propre identification,
 * ou ferme le dialogue.
 */
public class fdiPAP_5C70 extends FdiPAPMessage {
    private static final String APPLICATION_NAME = "2VOICE-MANAGER";
    private static final int APPLICATION_NUM = 0x5F;
    private static final int SUB_APPLICATION_NUM = 1;
    private static final int VERSION = 0;
    private static final byte[] MAC_ADDRESS = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0x5F, (byte) 0x5F, (byte) 0x01};
    private static final int DIALOG_OPEN = 2;
    private static final int DIALOG_CLOSE = 0;

    public fdiPAP_5C70(byte[] datas) {
        super(datas);
        messageNum = MessageType.MSG_5C70;
        messageNumAnswer = MessageType.MSG_5C71;
    }

    public static byte[] createMessage() {
        return createMessage(DIALOG_OPEN);
    }

    /**
     * Fin du dialogue avec l'interface BLE.
     */
    public static byte[] createMessageCloseBLE() {
        return createMessage(DIALOG_CLOSE);
    }

    /**
     * Every request field except dialog is constant, so the opening and closing messages differ
     * only in that one value.
     */
    private static byte[] createMessage(int dialog) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        TrameDialogIdAndVersion trame = new TrameDialogIdAndVersion();
        trame.getRequest().dialog.setValue(dialog);
        trame.getRequest().version.setValue(VERSION);
        trame.getRequest().appId.setValue(APPLICATION_NUM);
        trame.getRequest().subAppId.setValue(SUB_APPLICATION_NUM);
        trame.getRequest().appVersion.setValue("1.2.3");
        // The version date comes from a fixed timestamp, not the current time, rendered as
        // day/month/year by sdf in the device's default time zone.
        trame.getRequest().dateVersion.setValue(sdf.format(new Date(1560958809750L)));
        // The address field is always filled from the constant MAC_ADDRESS bytes, not from the
        // phone's adapter.
        trame.getRequest().addr.fromBytes(MAC_ADDRESS);
        trame.getRequest().name.setValue(APPLICATION_NAME);
        return trame.getBytes();
    }

    /**
     * L'identification envoyée par le périphérique.
     */
    public static class MessageContent {
        private int appNumber;
        private int subAppNumber;
        private String versionSoft = "";
        private String versionDate = "";
        private String name = "";

        public MessageContent(byte[] datas) {
            try {
                // The cast assumes the bytes deserialise to an identification frame; any other
                // frame type throws ClassCastException, which the catch below treats like any
                // other unreadable message.
                TrameDialogIdAndVersion trame = (TrameDialogIdAndVersion) TrameUndefined.unserialize(datas);
                appNumber = trame.getRequest().appId.intValue();
                subAppNumber = trame.getRequest().subAppId.intValue();
                versionSoft = trame.getRequest().appVersion.getValue().trim();
                versionDate = trame.getRequest().dateVersion.getValue().trim();
                name = trame.getRequest().name.getValue().trim();
            } catch (Exception e) {
                LOGService.DEBUG("fdiPAP_5C70 message illisible");
            }
        }

        public int getAppNumber() {
            return appNumber;
        }

        public String getVersionSoft() {
            return versionSoft;
        }

        public String getVersionDate() {
            return versionDate;
        }

        public void Debug() {
            // Both numbers print as two-digit hex, e.g. appNumber 0x5F and subAppNumber 1 give
            // "0x5F 0x01 ".
            LOGService.DEBUG("fdiPAP_5C70 receive " + String.format("0x%02X 0x%02X ", appNumber, subAppNumber) + name + " " + versionSoft);
        }
    }

    /**
     * La réponse du périphérique à l'identification du smartphone.
     */
    public static class ResponseContent {
        private int b_CodeErreur;

        public ResponseContent(byte[] datas) {
            try {
                TrameDialogIdAndVersionAnswer trame = (TrameDialogIdAndVersionAnswer) TrameUndefined.unserialize(datas);
                b_CodeErreur = trame.getRequest().errorCode.intValue();
            } catch (Exception e) {
                LOGService.DEBUG("fdiPAP_5C71 réponse illisible");
            }
        }

        public boolean isOK() {
            // Only code 1 counts as success, so the 0 left by an unreadable answer reads as a
            // refusal.
            return b_CodeErreur == 1;
        }
    }
}
