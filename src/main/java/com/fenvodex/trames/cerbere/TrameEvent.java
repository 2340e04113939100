/*
 * Models a device event with answer type 0 that keeps a single DataEvent as both request and
 * answer. The byte-array constructor fills that object straight from a received trame through
 * setAnswerValuesFromTrame.
 */
package com.fenvodex.trames.cerbere;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.AbstractTrameEventFromDevice;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.cerbere.DataEvent;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Trame event from device with no ack
 */
@TrameAnnotation(requestType = 0x2905, answerType = 0)
public class TrameEvent extends AbstractTrameEventFromDevice<DataEvent> {

   public TrameEvent(byte[] source) throws Exception {
      this();
      this.setAnswerValuesFromTrame(source);
   }
   
   public TrameEvent() {
      super(new DataEvent());
   }

   /**
    * Returns the answer object, so the request view and the answer view share one DataEvent.
    */
   @Override
   public DataEvent getRequest() {
      return super.getAnswer();
   }
   
   /**
    * Indique si les données contenue dans la trame sont valides
    * @return 
    */
   public boolean isValide() {
      return getAnswer().isValid();
   }

   @Override
   public AbstractTrame getAckTrame() {
      // No acknowledgement trame is built for this event, so callers get null after a FINER log
      // entry.
      Logger.getLogger("trames").log(Level.FINER, "Not supported yet.");
      return null;
   }
}
