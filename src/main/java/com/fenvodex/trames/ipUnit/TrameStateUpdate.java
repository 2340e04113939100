/*
 * Binds DataStateUpdate to DataStateUpdateAnswer, building fresh data for each instance. The
 * annotation sets request type 19472 and answer type 19473, one higher.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataStateUpdate;
import com.fenvodex.trames.dataDefinition.ipUnit.DataStateUpdateAnswer;

@TrameAnnotation(requestType = 19472, answerType = 19473)
public class TrameStateUpdate extends AbstractTrame<DataStateUpdate, DataStateUpdateAnswer> {

  public TrameStateUpdate() {
    super(new DataStateUpdate(), new DataStateUpdateAnswer());
  }
}
