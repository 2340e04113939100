/*
 * Builds the request that sets a new password and parses the device's reply. createMessage writes
 * the new password into the request's password field and returns the serialized frame.
 * ResponseContent deserializes the reply and keeps its return code: 1 means success, and 0 also
 * stands for a reply that failed to parse. The constructor registers request and answer types 5784
 * and 5785 with FdiPAPMessage.
 */
package com.norvovio.smartble.ble.protocfdi.twovoice;

import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.dataDefinition.commun.DataSetPassword;
import com.fenvodex.trames.dataDefinition.commun.DataSetPasswordAnswer;
import com.fenvodex.trames.i2voice.TrameSetPassword;
import com.fenvodex.trames.i2voice.answer.TrameSetPasswordAnswer;

public class fdiPAP_5784 extends FdiPAPMessage
{
    public static class ResponseContent
    {
        private TrameSetPasswordAnswer curTrame;
        private int b_CodeErreur;

        public ResponseContent(byte[] contenu)
        {
            try
            {
                curTrame = (TrameSetPasswordAnswer) TrameUndefined.unserialize(contenu);
                // Reads returnCode. If parsing fails, this line is skipped and the code keeps its
                // default of 0.
                b_CodeErreur =curTrame.getRequest().returnCode.intValue();
            }
            catch (Exception e)
            {
                curTrame = null;
                e.printStackTrace();
            }
        }

        public void Debug()
        {
            LOGService.DEBUG("fdiPAP_5784 erreur ! " + String.format("0x%02X", b_CodeErreur));
        }

        public boolean isOK()
        {
            // Only code 1 counts as success; errCode gives the same value in hex for logs.
            return b_CodeErreur == 1;
        }
        public String errCode()
        {
            return String.format("0x%02X", b_CodeErreur);
        }
    }

    // ---------------------------
    public fdiPAP_5784(byte[] contenu)
    {
        super(contenu);
        messageNum = MessageType.MSG_5784;
        messageNumAnswer = MessageType.MSG_5785;
    }

    /*
     * Constructeur de message de changement de mot de passe.
     *
     * @param nouveaupassword
     *            le nouveau mot de passe.
     * @return le message a envoyer.
     */

    public static byte[] createMessage(String nouveaupassword)
    {

        TrameSetPassword trame = new TrameSetPassword();
        // The password field is the only one set; all other request fields keep the frame's
        // defaults.
        trame.getRequest().password.setValue(nouveaupassword);

        return trame.getBytes();
    }
}
