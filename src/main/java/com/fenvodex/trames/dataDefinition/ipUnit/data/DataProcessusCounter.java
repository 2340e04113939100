/*
 * Describes the sub-record for COUNTER processes: a unit number, a counter number, a reset,
 * increment or decrement action, and a spare byte preset to 255.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

public class DataProcessusCounter extends AbstractDataPassan {

  @TrameField
  public ByteField numUnit = new ByteField();

  @TrameField
  public ByteField numCounter = new ByteField();

  @TrameField
  public EnumField<EnumTypeAction> action = new EnumField<>(EnumTypeAction.RESET);

  @TrameField
  public ByteField rfu = new ByteField(255);

  public static enum EnumTypeAction {
    RESET,
    INCREMENT,
    DECREMENT;
  }
}
