/*
 * Pairs a DataSentinel request with a DataSentinelAnswer, both created fresh for each instance;
 * the annotation sets request type 19584 and answer type 19585, one above it.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataSentinel;
import com.fenvodex.trames.dataDefinition.ipUnit.DataSentinelAnswer;

@TrameAnnotation(requestType = 19584, answerType = 19585)
public class TrameSentinel extends AbstractTrame<DataSentinel, DataSentinelAnswer> {
  
  public TrameSentinel() {
    super(new DataSentinel(), new DataSentinelAnswer());
  }
}
