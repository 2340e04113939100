/*
 * Builds the requests that open or close a dialog with the device, and parses the reply to opening
 * it. createMessage and createMessageClose each fill a dialog frame and return its serialized
 * bytes. ResponseContent deserializes the reply bytes and exposes its return code and identity
 * fields. The constructor hands the raw content to FdiPAPMessage and sets the request and answer
 * types to 5780 and 5781. A return code of 1 means success; if parsing throws, the frame is null
 * and the code stays 0.
 */
package com.norvovio.smartble.ble.protocfdi.twovoice;

import com.norvovio.smartble.ble.fdi_utils.fdiutils;
import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.consts.Applications;
import com.fenvodex.trames.dataDefinition.commun.DataOpenCloseDialog;
import com.fenvodex.trames.dataDefinition.commun.DataOpenCloseDialogAnswer;
import com.fenvodex.trames.dataDefinition.commun.EnumOpenCloseDialogAction;
import com.fenvodex.trames.i2voice.TrameOpenCloseDialog;
import com.fenvodex.trames.i2voice.answer.TrameOpenCloseDialogAnswer;

/**
 * Demande de connexion
 * Reponse FF 81
 */
public class fdiPAP_5780 extends FdiPAPMessage
{
    public static class ResponseContent
    {
        private TrameOpenCloseDialogAnswer curTrame;

        /**
         * Starts at 0 so that a reply which fails to parse never reads as success, which needs
         * exactly 1.
         */
        private int b_CodeErreur =0;

        public ResponseContent(byte[] contenu)
        {
            try
            {
                // If the bytes decode to another frame type, this cast throws ClassCastException,
                // which is caught below like any parse error and leaves curTrame null.
                curTrame = (TrameOpenCloseDialogAnswer) TrameUndefined.unserialize(contenu);
                b_CodeErreur = curTrame.getRequest().returnCode.intValue();
                LOGService.DEBUG("curTrame.lastUpdate "+curTrame.getRequest().lastUpdate.asString());
            }
            catch (Exception e)
            {
                curTrame = null;
                e.printStackTrace();
            }
        }

        public void Debug()
        {
            LOGService.DEBUG("fdiPAP_5780 erreur code " + String.format("0x%02X", b_CodeErreur));
        }

        public String Identity(){
            // Returns null for any code other than 1, so callers must check for it. On success it
            // joins the application text from App and ssApp, the version date and the name, each
            // followed by a space.
            if(b_CodeErreur == 1 ){  // en cas d'erreur pas d'info sur cette trame !
                return String.format("%s %s %s ",Applications.asText(App(),ssApp()),
                        curTrame.getRequest().dateVersion, curTrame.getRequest().name);
            }else {
                return null;
            }
        }

        public boolean isOk(){
            return b_CodeErreur == 1 ;
        }

        /**
         * These accessors read straight from the parsed frame, so they need a successful parse;
         * check isOk first.
         */
        public int App(){ return  curTrame.getRequest().idApplication.intValue(); }
        public int ssApp(){ return  curTrame.getRequest().idSApp.intValue(); }
        public String date(){ return  curTrame.getRequest().dateVersion.getValue(); }
        public String version(){ return  curTrame.getRequest().version.getValue(); }
        /**
         * Removes every U+00FF character and then trims surrounding whitespace.
         */
        public String name(){ return  curTrame.getRequest().name.getValue().replaceAll("\u00ff","").trim(); }
        public int index(){
            // Only a 4-byte lastUpdate is converted by fdiutils.array4ToInt; any other length
            // gives -1, so -1 means no usable index.
            if (curTrame.getRequest().lastUpdate.asBytes().length  == 4 ) {
                return fdiutils.array4ToInt(curTrame.getRequest().lastUpdate.asBytes())  ;
            }else{
                return -1 ;
            }
        }
    }

 // ----------------------

    public fdiPAP_5780(byte[] contenu)
    {
        super(contenu);
        messageNum = MessageType.MSG_5780;
        messageNumAnswer = MessageType.MSG_5781;
    }

    /**
     * Constructeur de message de connexion pour la smartbox.
     */
    public static byte[] createMessage()
    {
        TrameOpenCloseDialog trame = new TrameOpenCloseDialog(EnumOpenCloseDialogAction.OPEN_DIALOG );
        // The frame is built with OPEN_DIALOG and its action field is then overwritten with ALL.
        // Setting askName to true asks for the name that name() later reads from the reply.
        trame.getRequest().action.setValue(EnumOpenCloseDialogAction.ALL);
        trame.getRequest().askName.setValue(true);
        return trame.getBytes();
    }

    public static byte[] createMessageClose()
    {
        // The close request sets CLOSE_DIALOG both in the constructor and in the action field, and
        // does not ask for the name.
        TrameOpenCloseDialog trame = new TrameOpenCloseDialog(EnumOpenCloseDialogAction.CLOSE_DIALOG );
        trame.getRequest().action.setValue(EnumOpenCloseDialogAction.CLOSE_DIALOG);
        trame.getRequest().askName.setValue(false);
        return trame.getBytes();
    }
}
