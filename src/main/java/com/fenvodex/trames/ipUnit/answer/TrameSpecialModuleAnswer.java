/*
 * Acknowledgement trame for DataSpecialModuleAnswer, annotated with 19495 as both request and
 * answer type.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataSpecialModuleAnswer;

@TrameAnnotation(requestType = 19495, answerType = 19495)
public class TrameSpecialModuleAnswer extends AbstractTrameAck<DataSpecialModuleAnswer> {

  public TrameSpecialModuleAnswer() {
    super(new DataSpecialModuleAnswer());
  }
  
  /**
   * Returns false despite the non-zero answer type, so no answer is awaited for this trame.
   */
  @Override
  public boolean awaitedAnswer() {
    return false;
  }
}
