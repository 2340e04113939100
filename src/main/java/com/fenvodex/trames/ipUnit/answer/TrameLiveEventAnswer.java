/*
 * Acknowledgement trame carrying DataLiveEventAnswer, annotated with 19587 as both request and
 * answer type. Fresh data is built for each instance.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataLiveEventAnswer;

@TrameAnnotation(requestType = 19587, answerType = 19587)
public class TrameLiveEventAnswer extends AbstractTrameAck<DataLiveEventAnswer> {
  
  public TrameLiveEventAnswer() {
    super(new DataLiveEventAnswer());
  }
}
