/*
 * Acknowledgement trame for DataEncryptParamAnswer, registered as request type 19493 with answer
 * type 0.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataEncryptParamAnswer;

@TrameAnnotation(requestType = 19493, answerType = 0)
public class TrameEncryptParamAnswer extends AbstractTrameAck<DataEncryptParamAnswer> {
  
  public TrameEncryptParamAnswer() {
    super(new DataEncryptParamAnswer());
  }
  
  /**
   * Returns false, so no answer is awaited once this trame is handled.
   */
  @Override
  public boolean awaitedAnswer() {
    return false;
  }
}
