/*
 * Acknowledgement trame carrying DataReadEventAnswer, annotated with 19475 as both request and
 * answer type. Fresh data is built for each instance.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataReadEventAnswer;

@TrameAnnotation(requestType = 19475, answerType = 19475)
public class TrameReadEventAnswer extends AbstractTrameAck<DataReadEventAnswer> {
  
  public TrameReadEventAnswer() {
    super(new DataReadEventAnswer());
  }
}
