/*
 * Acknowledgement trame carrying DataDatabaseStateAnswer, annotated with 19459 as both request and
 * answer type. Fresh answer data is built for each instance.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataDatabaseStateAnswer;

@TrameAnnotation(requestType = 19459, answerType = 19459)
public class TrameDatabaseStateAnswer extends AbstractTrameAck<DataDatabaseStateAnswer> {

  public TrameDatabaseStateAnswer() {
    super(new DataDatabaseStateAnswer());
  }
}
