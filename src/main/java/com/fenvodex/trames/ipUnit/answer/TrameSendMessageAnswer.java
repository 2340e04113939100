/*
 * Acknowledgement trame carrying DataSendMessageAnswer, annotated with 19589 as both request and
 * answer type. Each instance gets fresh answer data.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataSendMessageAnswer;

@TrameAnnotation(requestType = 19589, answerType = 19589)
public class TrameSendMessageAnswer extends AbstractTrameAck<DataSendMessageAnswer> {
  
  public TrameSendMessageAnswer() {
    super(new DataSendMessageAnswer());
  }
}
