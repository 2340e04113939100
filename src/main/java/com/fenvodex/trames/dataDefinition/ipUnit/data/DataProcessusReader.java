/*
 * Describes the sub-record for READERBEHAVIOR processes: a unit number, a packed byte
 * numReaderAction, a behaviour number and a spare byte preset to 255. The packed byte keeps the
 * reader number in its low six bits and the action in its top two, shown through numReader and
 * action, which carry no @TrameField. Listeners keep byte and views in step both ways, and
 * changeInProgress stops the write-back from re-running the decode.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

public class DataProcessusReader extends AbstractDataPassan {

  @TrameField
  public ByteField numUnit = new ByteField();

  @TrameField
  @TrameFieldDisplay(visible = false)
  public ByteField numReaderAction = new ByteField();

  @TrameFieldDisplay
  public ByteField numReader = new ByteField();

  @TrameFieldDisplay
  public EnumField<EnumTypeAction> action = new EnumField<>(EnumTypeAction.ACTIVE);

  @TrameField
  public ByteField numBehavior = new ByteField();

  @TrameField
  public ByteField rfu = new ByteField(255);

  public DataProcessusReader() {
    this.numReaderAction.addChangeListener(new FieldTrameChangeListener() {
      @Override
      public void change(IFieldTrameType fieldObject, Object oldValue, Object newValue) {
        if(!changeInProgress) {
          try {
            changeInProgress = true;
            numReader.setValue(numReaderAction.getValue().byteValue() & 0x3F);
            // For example, 0x85 gives reader 5 from its low six bits. The signed byte shifted
            // right six is -2, and & 0x03 turns that into 2, FORCEREPOS by ordinal.
            action.setValue((numReaderAction.getValue().byteValue() >> 6) & 0x03);
          } finally {
            changeInProgress = false;
          }
        }
      }
    });

    this.numReader.addChangeListener(new FieldTrameChangeListener() {
      @Override
      public void change(IFieldTrameType fieldObject, Object oldValue, Object newValue) {
        // Six bits wide at offset 0, so only reader numbers 0 to 63 fit beside the action bits.
        setMaskValue(numReaderAction, numReader.getValue().byteValue(), 8, 6, 0);
      }
    });

    this.action.addChangeListener(new FieldTrameChangeListener() {
      @Override
      public void change(IFieldTrameType fieldObject, Object oldValue, Object newValue) {
        // Two bits at offset 6 hold the action ordinal, 0 to 2 here.
        setMaskValue(numReaderAction, action.getValue().ordinal(), 8, 2, 6);
      }
    });
  }

  public static enum EnumTypeAction {
    ACTIVE,
    FORCEACTIVE,
    FORCEREPOS;
  }
}
