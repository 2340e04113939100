/*
 * Acknowledgement trame carrying DataSentinelAnswer, annotated with 19585 as both request and
 * answer type. Fresh data is built for each instance.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataSentinelAnswer;

@TrameAnnotation(requestType = 19585, answerType = 19585)
public class TrameSentinelAnswer extends AbstractTrameAck<DataSentinelAnswer> {

  public TrameSentinelAnswer() {
    super(new DataSentinelAnswer());
  }
}
