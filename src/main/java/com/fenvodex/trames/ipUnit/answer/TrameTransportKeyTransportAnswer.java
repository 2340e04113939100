/*
 * Acknowledgement trame for DataTransportKeyTransportAnswer, registered as request type 19489 with
 * answer type 0.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataTransportKeyTransportAnswer;

@TrameAnnotation(requestType = 19489, answerType = 0)
public class TrameTransportKeyTransportAnswer extends AbstractTrameAck<DataTransportKeyTransportAnswer> {

  public TrameTransportKeyTransportAnswer() {
    super(new DataTransportKeyTransportAnswer());
  }
  
  /**
   * Returns false, reporting that no answer is awaited after this acknowledgement.
   */
  @Override
  public boolean awaitedAnswer() {
    return false;
  }
}
