/*
 * Acknowledgement trame for DataTransportDefaultKeyTransportAnswer, registered as request type
 * 19497 with answer type 0.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataTransportDefaultKeyTransportAnswer;

@TrameAnnotation(requestType = 19497, answerType = 0)
public class TrameTransportDefaultKeyTransportAnswer extends AbstractTrameAck<DataTransportDefaultKeyTransportAnswer> {

  public TrameTransportDefaultKeyTransportAnswer() {
    super(new DataTransportDefaultKeyTransportAnswer());
  }
  
  /**
   * Returns false, reporting that no answer is awaited after this acknowledgement is handled.
   */
  @Override
  public boolean awaitedAnswer() {
    return false;
  }
}
