/*
 * Tracks one sent frame while its reply is awaited. It keeps a timeout window that resetTimeout
 * restarts, the total time since creation, and tests on incoming bytes. canBeProcessed decides
 * whether received data belongs to the frame. setAnswerValuesFromTrame, isAnswered and isValid
 * then pass through to the frame and its last answer. A null frame counts as timed out and never
 * as answered.
 */
package com.norvovio.smartble.vsw.reader;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameTools;
import com.fenvodex.trames.TramesParams;
import com.fenvodex.trames.platine3G.TrameJeton;

/**
 * Attente de la réponse à une trame envoyée, avec délai d'expiration.
 */

public class TrameWaitter {
    
    private  final AbstractTrame trameWait;
    private final int timeout; //ms
    private Long tm;

    private final long firstTm; // n'est jamais réinitialisé  
    
    public TrameWaitter(AbstractTrame trameWait, int timeout){
        this.trameWait = trameWait;
        this.timeout = timeout;
        tm = System.nanoTime();
        this.firstTm = System.nanoTime();
    }
    
    public boolean timeoutReached(){
        long t = (System.nanoTime() - tm) /1000000;
        // A grace of 50 ms is added, so a timeout of 200 is reached 250 ms after construction or
        // the last reset.
        return trameWait == null || t >= timeout + 50;
    }
    
    public boolean isAnswered() {
        return trameWait != null && trameWait.getLastAnswer() != null && trameWait.getLastAnswer().isInformed();
    }
    
    public boolean awaitedAnswer(){
        return (trameWait != null) ? trameWait.awaitedAnswer() : false;
    }
    
    public AbstractTrame getTrame(){
        return trameWait;
    }
    
    public void resetTimeout(){
        synchronized(tm){
            tm = System.nanoTime();
        }
    }
    
    public boolean setAnswerValuesFromTrame(byte datas[]) throws Exception{
        return ((trameWait != null) ? trameWait.setAnswerValuesFromTrame(datas) : false);
    }
    
    public boolean isValid() {
        return isAnswered() && trameWait.getLastAnswer().isValid();
    }

    public void clearAnswer() {
        if(trameWait != null){
            trameWait.clearAnwer();
        }
    }
    
    public long getTotalLapse(){
        return (System.nanoTime() - firstTm) / 1000000;
    }
    
    public boolean canBeProcessed(byte[] data){
        if(awaitedAnswer()){
            if(data.length>=5){
                // When the global flag is on, the frame number carried in the start code byte must
                // match the sent frame's number.
                if(TramesParams.useIndiceInStartCodeForFDIProtocol.get() && getTrame().getTrameNum() != TrameTools.getTrameNumFromStartCode(data[0])){
                    return false;
                }
                
                // Type de message sur les octets 1 (poids faible) et 2 (poids fort)
                if((((data[2] & 0xFF) << 8) + (data[1] & 0xFF)) == (getTrame().getMessageTypeAnswer() & 0xFFFF)){
                    return true;
                }
            }else if(data.length==2){
                // Le jeton est envoyé d'une traite
                return (getTrame() instanceof TrameJeton) && TrameJeton.isJetonData(data);
            }
        }
        // Lengths 3 and 4, shorter data, and frames that expect no answer all give false.
        return false;
    }
    
        
    private long getLong(byte data[], int indexStart){
        final int len = data.length;
        long r = 0;
        
        if(indexStart + 3 <= len){
            for(int i=indexStart;i < indexStart+4;i++){
                // The shift is done in int, so a top byte of 0x80 or more gives a negative value
                // that sign-extends into r. The final mask keeps the low 32 bits, so bytes 00 00
                // 00 80 give 2147483648.
                r = r | ((data[i] & 0xFF) << ((i-indexStart)*8));
            }
        }else {
            return 0L;
        }
        return 0xFFFFFFFFL&r;
    }
}
