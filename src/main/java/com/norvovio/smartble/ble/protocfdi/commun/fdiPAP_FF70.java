/*
 * Builds and reads the FF70 frame that exchanges application identity and version, which is
 * answered by FF71. createMessage fills a TrameDialogIdAndVersion with the fixed constants below
 * and serializes it. createResponse serializes an answer that carries only an error code and the
 * version. MessageContent turns received bytes back into the identifying fields for logging. The
 * three paths share only the static constants, and nothing is kept between calls.
 */
package com.norvovio.smartble.ble.protocfdi.commun;

import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameDialogIdAndVersion;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.commun.answer.TrameDialogIdAndVersionAnswer;
import com.fenvodex.trames.dataDefinition.commun.DataDialogIdAndVersion;
import com.fenvodex.trames.dataDefinition.commun.DataDialogIdAndVersionAnswer;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Message pour avoir les application et la version du proc / soft sur trame
 */
public class fdiPAP_FF70 extends FdiPAPMessage {
    /**
     * Written as the name field of the frame built by createMessage; MessageContent reads the same
     * field back as materialName.
     */
    private static final String APPLICATION_NAME = "2VOICE-MANAGER";
    private static final int APPLICATION_NUM = 0X5F; // = 95dec
    private static final int SUB_APPLICATION_NUM = 1;
    /**
     * The same value goes into both the request and the answer, so both sides of the exchange
     * report one version.
     */
    private static final int VERSION = 0; // constant à 0
    /**
     * Six bytes copied into the frame's address field by createMessage.
     */
    private static final byte[] MAC_ADDRESS = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0x5F, (byte) 0x5F, (byte) 0x01};
    // FF 70
    // aucune data en entree
    private static final int DIALOG = 2;

    public fdiPAP_FF70(byte[] datas) {
        super(datas);
        // Records the request type and the answer type it expects in fields inherited from
        // FdiPAPMessage.
        messageNum = MessageType.MSG_FF70;
        messageNumAnswer = MessageType.MSG_FF71;
    }

    @Override
    protected byte[] createResponse() {
        TrameDialogIdAndVersionAnswer answ = new TrameDialogIdAndVersionAnswer();
        // The answer reports error code 1, the value the ResponseContent classes in this package
        // treat as success.
        answ.getRequest().errorCode.setValue(1);
        answ.getRequest().version.setValue(VERSION);
        return answ.getBytes();
    }

    public static byte[] createMessage() {
        // The formatter uses the default time zone, so the fixed timestamp below can format to a
        // different day on different devices.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        TrameDialogIdAndVersion example = new TrameDialogIdAndVersion();
        example.getRequest().dialog.setValue(DIALOG);
        example.getRequest().version.setValue(VERSION);
        example.getRequest().appId.setValue(APPLICATION_NUM);
        example.getRequest().subAppId.setValue(SUB_APPLICATION_NUM);
        example.getRequest().appVersion.setValue("1.2.3");
        example.getRequest().dateVersion.setValue(sdf.format(new Date(1560958809750L)));
        example.getRequest().addr.fromBytes(MAC_ADDRESS);
        example.getRequest().name.setValue(APPLICATION_NAME);
        return example.getBytes();
    }

    public static class MessageContent {
        private int appNum;
        private int ssAppNum;
        private String versionSoft;
        private String versionDate;
        private String materialName;

        public MessageContent(byte[] datas) {
            TrameDialogIdAndVersion data;
            // There is no try block here, so if the bytes unserialize to another frame type, this
            // cast throws and the exception leaves the constructor.
            data = (TrameDialogIdAndVersion) TrameUndefined.unserialize(datas);

            appNum = (int) data.getRequest().appId.intValue();
            ssAppNum = (int) data.getRequest().subAppId.intValue();
            versionSoft = (String) data.getRequest().appVersion.getValue();
            versionDate = (String) data.getRequest().dateVersion.getValue();
            materialName = (String) data.getRequest().name.getValue();
        }

        public void Debug() {
            // Logs the same ids and name that Identity returns, with a fixed prefix.
            LOGService.DEBUG("fdiPAP_FF70 receive " + String.format("0x%02X", appNum) + " " + String.format("0x%02X", ssAppNum)+ " " + materialName);

        }

        public String Identity() {
            String val;
            // Two-digit uppercase hex ids followed by the name; for example, appNum 95, ssAppNum 1
            // and name X give "0x5F 0x01 X".
            val = String.format("0x%02X 0x%02X ", appNum, ssAppNum);
            val = val + materialName;
            return val;
        }
    }
}
