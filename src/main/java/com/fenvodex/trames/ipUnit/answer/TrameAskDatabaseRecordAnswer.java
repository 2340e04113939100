/*
 * Acknowledgement trame carrying DataAskDatabaseRecordAnswer. Its annotation uses 19461 as both
 * request and answer type, and the constructor supplies fresh answer data.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataAskDatabaseRecordAnswer;

@TrameAnnotation(requestType = 19461, answerType = 19461)
public class TrameAskDatabaseRecordAnswer extends AbstractTrameAck<DataAskDatabaseRecordAnswer> {
  
  public TrameAskDatabaseRecordAnswer() {
    super(new DataAskDatabaseRecordAnswer());
  }
}
