/*
 * Builds write-resident request frames for the 2VOICE panel and decodes the device's answer to
 * them. Each static builder creates a fresh TrameWriteResident and fills its request with version
 * 2, mode 0x17, both displayable flags true, record state 0, profile id -1 and profile index 0xFF.
 * The builders then differ in the action they set and the resident fields they copy: ADD_UPDATE
 * for add and modify, DELETE for suppress, and RAZ with no resident data for suppressAll. The
 * returned bytes are the serialized frame. ResponseContent parses the reply and treats error code
 * 1 as success.
 */
package com.norvovio.smartble.ble.protocfdi.twovoice;

import com.norvovio.smartble.ble.fdi_utils.XX64_Resident;
import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.dataDefinition.microLE.DataWriteResident;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumResidentAction;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumTypePlatine;
import com.fenvodex.trames.i2voice.TrameWriteResident;
import com.fenvodex.trames.i2voice.answer.TrameWriteResidentAnswer;

public class fdiPAP_5766 extends FdiPAPMessage {
    /**
     * Written into the version field of every frame built here.
     */
    private static final byte MSG_V2 = 2;
    private static final byte RES_OFFSET_START = 0;
    /**
     * Sent as the mode field by all four builders.
     */
    private static final byte WRITE_MODE = 0x17;

    /**
     * Hands the raw buffer to FdiPAPMessage and tags the exchange as request 5766 expecting answer
     * 5767.
     */
    public fdiPAP_5766(byte[] buffer) {
        super(buffer);
        messageNum = MessageType.MSG_5766;
        messageNumAnswer = MessageType.MSG_5767;
    }

    /**
     * Produces exactly the same frame as add for the same resident, since both send ADD_UPDATE
     * with the same fields, so nothing here chooses between insert and update.
     */
    public static byte[] modify(XX64_Resident rs) {
        TrameWriteResident trameWriteResident = new TrameWriteResident();

        trameWriteResident.getRequest().version.setValue(MSG_V2);
        trameWriteResident.getRequest().typePlatine.setValue(EnumTypePlatine.PLATINE_2VOICE);
        trameWriteResident.getRequest().mode.setValue(WRITE_MODE);
        trameWriteResident.getRequest().displayable.setValue(true);
        trameWriteResident.getRequest().callCodeDisplayable.setValue(true);
        trameWriteResident.getRequest().action.setValue(EnumResidentAction.ADD_UPDATE);

        trameWriteResident.getRequest().recordState.setValue(0);
        trameWriteResident.getRequest().name.setValue(rs.getName());
        trameWriteResident.getRequest().callCode.setValue(rs.getCodeAppel());
        // The internal phone field is filled from the BCD info code, not from getNumTel as
        // suppress does.
        trameWriteResident.getRequest().phoneNumIntern.setValue(rs.getinfoCodeBCD());
        trameWriteResident.getRequest().offsetResident.setValue(rs.getOffsetRes());
        trameWriteResident.getRequest().longFirstname.setValue(rs.getPrenom());
        // Every builder in this class writes profile id -1 and profile index 0xFF.
        trameWriteResident.getRequest().profileId.setValue(-1);
        trameWriteResident.getRequest().profileIndice.setValue(0xFF);
        trameWriteResident.getRequest().colNum.setValue(rs.getColonne());

        // rs must be non-null, because every getter above is called on it before this log line.
        LOGService.DEBUG(" update Rs : " + rs.toString());
        return trameWriteResident.getBytes();
    }

    // reset Resident
    public static byte[] suppressAll() {
        // Only header fields and action RAZ are set. Name, call code, offset, column and board
        // type are never written, so they keep whatever values a new TrameWriteResident starts
        // with.
        TrameWriteResident trameWriteResident = new TrameWriteResident();

        trameWriteResident.getRequest().version.setValue(MSG_V2);
        trameWriteResident.getRequest().mode.setValue(WRITE_MODE);
        trameWriteResident.getRequest().displayable.setValue(true);
        trameWriteResident.getRequest().callCodeDisplayable.setValue(true);
        trameWriteResident.getRequest().action.setValue(EnumResidentAction.RAZ);

        trameWriteResident.getRequest().recordState.setValue(0);
        trameWriteResident.getRequest().profileId.setValue(-1);
        trameWriteResident.getRequest().profileIndice.setValue(0xFF);

        return trameWriteResident.getBytes();
    }

    // suppress one Resident
    public static byte[] suppress(XX64_Resident rs) {
        // Uses action DELETE but still copies the identifying fields (name, call code, phone,
        // offset, first name). It does not copy the board type or column number.
        TrameWriteResident trameWriteResident = new TrameWriteResident();

        trameWriteResident.getRequest().version.setValue(MSG_V2);
        trameWriteResident.getRequest().mode.setValue(WRITE_MODE);
        trameWriteResident.getRequest().displayable.setValue(true);
        trameWriteResident.getRequest().callCodeDisplayable.setValue(true);
        trameWriteResident.getRequest().action.setValue(EnumResidentAction.DELETE);

        trameWriteResident.getRequest().recordState.setValue(0);
        trameWriteResident.getRequest().name.setValue(rs.getName());
        trameWriteResident.getRequest().callCode.setValue(rs.getCodeAppel());
        // Here the phone field comes from getNumTel, while add and modify use getinfoCodeBCD.
        trameWriteResident.getRequest().phoneNumIntern.setValue(rs.getNumTel());
        trameWriteResident.getRequest().offsetResident.setValue(rs.getOffsetRes());
        trameWriteResident.getRequest().longFirstname.setValue(rs.getPrenom());
        trameWriteResident.getRequest().profileId.setValue(-1);
        trameWriteResident.getRequest().profileIndice.setValue(0xFF);

        LOGService.DEBUG(" suppress Rs : " + rs.toString());
        return trameWriteResident.getBytes();
    }

    /**
     * Sets the board type to PLATINE_2VOICE and the column number, along with the same resident
     * fields as modify.
     */
    public static byte[] add(XX64_Resident rs) {
        TrameWriteResident trameWriteResident = new TrameWriteResident();

        trameWriteResident.getRequest().version.setValue(MSG_V2);
        trameWriteResident.getRequest().typePlatine.setValue(EnumTypePlatine.PLATINE_2VOICE);
        trameWriteResident.getRequest().mode.setValue(WRITE_MODE);
        trameWriteResident.getRequest().displayable.setValue(true);
        trameWriteResident.getRequest().callCodeDisplayable.setValue(true);
        trameWriteResident.getRequest().action.setValue(EnumResidentAction.ADD_UPDATE);

        trameWriteResident.getRequest().recordState.setValue(0);
        trameWriteResident.getRequest().name.setValue(rs.getName());
        trameWriteResident.getRequest().callCode.setValue(rs.getCodeAppel());
        trameWriteResident.getRequest().phoneNumIntern.setValue(rs.getinfoCodeBCD());
        trameWriteResident.getRequest().offsetResident.setValue(rs.getOffsetRes());
        trameWriteResident.getRequest().longFirstname.setValue(rs.getPrenom());
        trameWriteResident.getRequest().profileId.setValue(-1);
        trameWriteResident.getRequest().profileIndice.setValue(0xFF);
        trameWriteResident.getRequest().colNum.setValue(rs.getColonne());

        LOGService.DEBUG(" add Rs : " + rs.toString());
        return trameWriteResident.getBytes();
    }

    /**
     * If unserialize or the cast throws, the stack trace is printed and the exception is
     * swallowed. b_CodeErreur then stays 0, so isOK returns false and errCode returns "0x00".
     */
    public static class ResponseContent {
        private TrameWriteResidentAnswer curTrame;
        private byte b_CodeErreur;

        public ResponseContent(byte[] bytesAnswer) {
            try {
                curTrame = (TrameWriteResidentAnswer) TrameUndefined.unserialize(bytesAnswer);
                b_CodeErreur = curTrame.getRequest().getErrorCode();
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }

        public boolean isOK() {
            // Only error code 1 counts as success. For example, an answer code of 0x02 gives false
            // here and "0x02" from errCode.
            return b_CodeErreur == (byte) 1;
        }

        public String errCode() {
            // %02X prints a negative byte as its unsigned value, so byte -1 is shown as "0xFF".
            return String.format("0x%02X", b_CodeErreur);
        }
    }
}
