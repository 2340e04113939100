/*
 * Acknowledgement trame carrying DataResetZoneAnswer, annotated with 19485 as both request and
 * answer type. Fresh data is built for each instance.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataResetZoneAnswer;

@TrameAnnotation(requestType = 19485, answerType = 19485)
public class TrameResetZoneAnswer extends AbstractTrameAck<DataResetZoneAnswer> {
  
  public TrameResetZoneAnswer() {
    super(new DataResetZoneAnswer());
  }
}
