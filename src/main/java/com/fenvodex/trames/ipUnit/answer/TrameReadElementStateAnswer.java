/*
 * Acknowledgement trame for DataReadElementStateAnswer, with request type 19479 and answer type 0.
 * Unlike some answer-0 acknowledgements, it keeps the inherited awaitedAnswer.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataReadElementStateAnswer;

@TrameAnnotation(requestType = 19479, answerType = 0)
public class TrameReadElementStateAnswer extends AbstractTrameAck<DataReadElementStateAnswer> {

  public TrameReadElementStateAnswer() {
    super(new DataReadElementStateAnswer());
  }
  
}
