/*
 * Acknowledgement trame for DataCommandElementAnswer, registered as request type 19477 with answer
 * type 0.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataCommandElementAnswer;

@TrameAnnotation(requestType = 19477, answerType = 0)
public class TrameCommandElementAnswer extends AbstractTrameAck<DataCommandElementAnswer> {
  
  public TrameCommandElementAnswer() {
    super(new DataCommandElementAnswer());
  }
  
  /**
   * Returns false, reporting that no answer is awaited after this acknowledgement.
   */
  @Override
  public boolean awaitedAnswer() {
    return false;
  }
  
  
}
