/*
 * Acknowledgement trame for DataCommandReflexProcessusAnswer, registered as request type 19487
 * with answer type 0.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataCommandReflexProcessusAnswer;

@TrameAnnotation(requestType = 19487, answerType = 0)
public class TrameCommandReflexProcessusAnswer extends AbstractTrameAck<DataCommandReflexProcessusAnswer> {
  
  public TrameCommandReflexProcessusAnswer() {
    super(new DataCommandReflexProcessusAnswer());
  }
  
  /**
   * Returns false, reporting that no answer is awaited for this trame.
   */
  @Override
  public boolean awaitedAnswer() {
    return false;
  }
}
