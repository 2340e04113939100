/*
 * Acknowledgement trame carrying DataStateUpdateAnswer, annotated with 19473 as both request and
 * answer type. Each instance gets fresh answer data.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataStateUpdateAnswer;

@TrameAnnotation(requestType = 19473, answerType = 19473)
public class TrameStateUpdateAnswer extends AbstractTrameAck<DataStateUpdateAnswer> {

  public TrameStateUpdateAnswer() {
    super(new DataStateUpdateAnswer());
  }
}
