/*
 * Describes the sub-record for ZONE processes: a zone number, a reset, increment or decrement
 * action, and two spare bytes preset to 255.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

public class DataProcessusZone extends AbstractDataPassan {

  @TrameField
  public ByteField numZone = new ByteField();

  @TrameField
  public EnumField<EnumTypeAction> action = new EnumField<>(EnumTypeAction.RESET);

  @TrameField
  public ArrayField<ByteField> rfu = new ArrayField<>(new ByteField(255), 2, false);

  public static enum EnumTypeAction {
    RESET,
    INCREMENT,
    DECREMENT;
  }
}
