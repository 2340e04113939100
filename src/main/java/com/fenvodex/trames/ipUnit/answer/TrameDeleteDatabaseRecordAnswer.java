/*
 * Acknowledgement trame carrying DataDeleteDatabaseRecordAnswer. Its annotation uses 19467 for
 * both request and answer type, and each instance gets fresh data.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataDeleteDatabaseRecordAnswer;

@TrameAnnotation(requestType = 19467, answerType = 19467)
public class TrameDeleteDatabaseRecordAnswer extends AbstractTrameAck<DataDeleteDatabaseRecordAnswer> {
  
  public TrameDeleteDatabaseRecordAnswer() {
    super(new DataDeleteDatabaseRecordAnswer());
  }
}
