/*
 * Acknowledgement trame carrying DataNetworkDetectionAnswer. Its annotation uses 19469 as both
 * request and answer type, and each instance gets fresh answer data.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataNetworkDetectionAnswer;

@TrameAnnotation(requestType = 19469, answerType = 19469)
public class TrameNetworkDetectionAnswer extends AbstractTrameAck<DataNetworkDetectionAnswer> {
  
  public TrameNetworkDetectionAnswer() {
    super(new DataNetworkDetectionAnswer());
  }
}
