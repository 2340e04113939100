/*
 * Acknowledgement trame wrapping DataChange485StateAnswer, annotated with 19557 as both request
 * and answer type. Each instance gets fresh answer data.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataChange485StateAnswer;

@TrameAnnotation(requestType = 19557, answerType = 19557)
public class TrameChange485StateAnswer extends AbstractTrameAck<DataChange485StateAnswer> {
  
  public TrameChange485StateAnswer() {
    super(new DataChange485StateAnswer());
  }
}
