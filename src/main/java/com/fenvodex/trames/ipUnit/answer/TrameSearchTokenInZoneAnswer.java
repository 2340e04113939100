/*
 * Acknowledgement trame carrying DataSearchTokenInZoneAnswer. Its annotation uses 19483 as both
 * request and answer type, and each instance gets fresh answer data.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataSearchTokenInZoneAnswer;

@TrameAnnotation(requestType = 19483, answerType = 19483)
public class TrameSearchTokenInZoneAnswer extends AbstractTrameAck<DataSearchTokenInZoneAnswer> {
  
  public TrameSearchTokenInZoneAnswer() {
    super(new DataSearchTokenInZoneAnswer());
  }
}
