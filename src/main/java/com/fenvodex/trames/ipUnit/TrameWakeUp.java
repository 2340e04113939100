/*
 * Binds DataWakeup to DataWakeupAnswer, with fresh data for each instance. The annotation sets
 * request type 19456 and answer type 19457, one above it.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataWakeup;
import com.fenvodex.trames.dataDefinition.ipUnit.DataWakeupAnswer;

@TrameAnnotation(requestType = 19456, answerType = 19457)
public class TrameWakeUp extends AbstractTrame<DataWakeup, DataWakeupAnswer> {

  public TrameWakeUp() {
    super(new DataWakeup(), new DataWakeupAnswer());
  }
}
