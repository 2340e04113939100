/*
 * Binds DataWriteDatabaseRecord to its answer data, with request type 19464 and answer type 19465,
 * and changes the recommended timeout for this trame type.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataWriteDatabaseRecord;
import com.fenvodex.trames.dataDefinition.ipUnit.DataWriteDatabaseRecordAnswer;

@TrameAnnotation(requestType = 19464, answerType = 19465)
public class TrameWriteDatabaseRecord extends AbstractTrame<DataWriteDatabaseRecord, DataWriteDatabaseRecordAnswer> {

  public TrameWriteDatabaseRecord() {
    super(new DataWriteDatabaseRecord(), new DataWriteDatabaseRecordAnswer());
  }
  
  /**
   * Returns a fixed 200 in place of the value AbstractTrame would otherwise recommend.
   */
  @Override
  public int getRecommendedTimeout() {
    return 200;
  }
}
