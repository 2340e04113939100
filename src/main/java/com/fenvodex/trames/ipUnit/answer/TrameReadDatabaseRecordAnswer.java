/*
 * Acknowledgement trame carrying DataReadDatabaseRecordAnswer. Its annotation uses 19463 as both
 * request and answer type, and each instance gets fresh answer data.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataReadDatabaseRecordAnswer;

@TrameAnnotation(requestType = 19463, answerType = 19463)
public class TrameReadDatabaseRecordAnswer extends AbstractTrameAck<DataReadDatabaseRecordAnswer> {
  
  public TrameReadDatabaseRecordAnswer() {
    super(new DataReadDatabaseRecordAnswer());
  }
}
