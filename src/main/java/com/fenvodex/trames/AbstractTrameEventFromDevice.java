/*
 * Models a frame that the device sends on its own. The single answer object also serves as the
 * request, because there is no request to build. Incoming bytes go through setData, which logs
 * them and parses them. Parsing first reads the frame header for the MAC protocol and centrale
 * data, then hands the raw bytes to the inherited parser. Subclasses supply the acknowledgement
 * frame through getAckTrame, and whether one exists decides awaitedAnswer.
 */
package com.fenvodex.trames;

import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.dataDefinition.IDataDefinitionAnswer;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractTrameEventFromDevice<A extends IDataDefinitionAnswer> extends AbstractTrame<A, A> {

    public AbstractTrameEventFromDevice(A answer) {
        super(null, answer);
    }
    
    @Override
    public A getRequest(){
        return super.getAnswer();
    }
    
    /**
     * Exceptions from parsing are logged at SEVERE and not rethrown. This includes a frame too
     * short for the header copy.
     */
    public void setData(byte[] datas){
        try {
            logBytes(datas);
            setAnswerValuesFromTrame(datas);
        } catch (Exception ex) {
            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
        }
    }
    
    
    
    @Override
    public boolean setAnswerValuesFromTrame(byte datas[]) throws Exception{
        setAnswerHeader(datas);
        // The superclass receives the original array; the normalized array made in setAnswerHeader
        // stays local to that method.
        return super.setAnswerValuesFromTrame(datas);
    }
    
    public void setAnswerHeader(byte datas[]){
        datas = normalizeData(datas);
        // The MAC case needs every bit of the MAC protocol value to be set in the first byte, not
        // only equality with it.
        if(datas.length > 0 && ((datas[0] & Protocols.MAC.getValue()) == Protocols.MAC.getValue())){
            // TRAME MAC
            this.setProtocol(Protocols.MAC);
            
            byte buf[] = new byte[centrale.length()];
            
            // The centrale block starts at offset 5 and is centrale.length() bytes long, so the
            // normalized frame must hold at least 5 plus that length bytes.
            System.arraycopy(datas, 5, buf, 0, buf.length);
            centrale.fromBytes(buf); // Récupération des infos de la centrale concernée
        }
    }
    
    public boolean isValid(){
        return getAnswer().isValid();
    }
    
    @Override
    public boolean awaitedAnswer() {
        return getAckTrame() != null;
    }

    @Override
    protected boolean checkMessageType(short messageType) {
        return true; // Le type de message n'est pas vérifié
    }

    @Override
    public void clearAnwer() {
        
    }

    @Override
    public void clearLastAnwer() {
        
    }


    public abstract AbstractTrame getAckTrame();
}
