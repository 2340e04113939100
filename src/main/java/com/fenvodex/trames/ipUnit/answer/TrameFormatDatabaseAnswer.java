/*
 * Acknowledgement trame carrying DataFormatDatabaseAnswer. Its annotation uses 19471 as both
 * request and answer type, with fresh data for each instance.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataFormatDatabaseAnswer;

@TrameAnnotation(requestType = 19471, answerType = 19471)
public class TrameFormatDatabaseAnswer extends AbstractTrameAck<DataFormatDatabaseAnswer> {

  public TrameFormatDatabaseAnswer() {
    super(new DataFormatDatabaseAnswer());
  }
}
