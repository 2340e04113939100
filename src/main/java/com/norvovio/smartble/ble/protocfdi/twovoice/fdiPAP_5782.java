/*
 * Builds the password login request and parses its reply. createMessage passes the password to a
 * login frame and returns the frame's bytes. ResponseContent deserializes the reply and keeps its
 * return code, where 1 means success. The constructor registers request and answer types 5782 and
 * 5783 with FdiPAPMessage.
 */
package com.norvovio.smartble.ble.protocfdi.twovoice;

import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.dataDefinition.commun.DataLoginAnswer;
import com.fenvodex.trames.i2voice.TrameLogin;
import com.fenvodex.trames.i2voice.answer.TrameLoginAnswer;

/**
 * Demande de connexion sans compte
 * Reponse FF 83
 */
public class fdiPAP_5782 extends FdiPAPMessage
{
    public static class ResponseContent
    {
        private TrameLoginAnswer curTrame;
        /**
         * Not initialized, so it holds 0 when parsing throws; isOK then returns false and errCode
         * returns "0x00".
         */
        private int b_CodeErreur;

        public ResponseContent(byte[] contenu)
        {
            try
            {
                curTrame = (TrameLoginAnswer) TrameUndefined.unserialize(contenu);
                b_CodeErreur = curTrame.getRequest().returnCode.intValue();
            }
            catch (Exception e)
            {
                curTrame = null;
                e.printStackTrace();
            }
        }

        public void Debug()
        {
            LOGService.DEBUG("msgFF82 erreur ! " + String.format("0x%02X", b_CodeErreur));
        }

        public boolean isOK()
        {
            return b_CodeErreur == 1;
        }
        public String errCode()
        {
            // Formats the code as at least two uppercase hex digits: 10 gives "0x0A", and 256
            // gives "0x100".
            return String.format("0x%02X", b_CodeErreur);
        }
    }

    // ------------------------------------
    public fdiPAP_5782(byte[] contenu)
    {
        super(contenu);
        messageNum = MessageType.MSG_5782;
        messageNumAnswer = MessageType.MSG_5783;
    }

    /**
     * Constructeur de message de connexion par mot de passe.
     */
    public static byte[] createMessage(String sPassword)
    {
        // The password goes to the frame constructor as given; no check is made here for null or
        // empty values.
        TrameLogin trame = new TrameLogin(sPassword);
        return trame.getBytes();
    }
}
