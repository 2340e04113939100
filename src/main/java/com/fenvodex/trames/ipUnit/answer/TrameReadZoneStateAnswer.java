/*
 * Acknowledgement trame carrying DataReadZoneStateAnswer, annotated with 19481 as both request and
 * answer type. Each instance gets fresh answer data.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataReadZoneStateAnswer;

@TrameAnnotation(requestType = 19481, answerType = 19481)
public class TrameReadZoneStateAnswer extends AbstractTrameAck<DataReadZoneStateAnswer> {
  
  public TrameReadZoneStateAnswer() {
    super(new DataReadZoneStateAnswer());
  }
}
