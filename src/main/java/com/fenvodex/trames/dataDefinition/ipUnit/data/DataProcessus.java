/*
 * Describes a process record that carries up to five process types, followed by five sub-records
 * whose layouts depend on those types. Processes 1 and 2 share the hidden byte processus12Type and
 * processes 3 and 4 share processus34Type, one four-bit nibble each, while process 5 has its own
 * @TrameField. Listeners registered in the constructor keep each packed byte and its two display
 * enums in step in both directions. Each type change swaps in a fresh sub-record from
 * getDataProcessus, and the shared changeInProgress flag stops the decode from re-entering when
 * the enum listeners write nibbles back.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

public class DataProcessus extends AbstractDataPassan {

  @TrameField
  public ByteField integrity = new ByteField();

  @TrameField
  public ByteField number = new ByteField();

  @TrameField
  public ShortField numberPC = new ShortField();

  @TrameField
  public UIntegerField affectedPeriod = new UIntegerField();

  @TrameField
  public ByteField timeProfilNumber = new ByteField();

  /**
   * Packed byte with process 1 in the low nibble and process 2 in the high one. The default 255
   * splits into 15 and 15, the ordinal of NONE, matching the enum defaults.
   */
  @TrameField
  @TrameFieldDisplay(visible = false)
  public ByteField processus12Type = new ByteField(255);

  @TrameField
  @TrameFieldDisplay(visible = false)
  public ByteField processus34Type = new ByteField(255);

  @TrameFieldDisplay(linkedField = "records")
  public EnumField<EnumProcessusType> processus1Type = new EnumField<>(EnumProcessusType.NONE);

  @TrameFieldDisplay(linkedField = "records")
  public EnumField<EnumProcessusType> processus2Type = new EnumField<>(EnumProcessusType.NONE);

  @TrameFieldDisplay(linkedField = "records")
  public EnumField<EnumProcessusType> processus3Type = new EnumField<>(EnumProcessusType.NONE);

  @TrameFieldDisplay(linkedField = "records")
  public EnumField<EnumProcessusType> processus4Type = new EnumField<>(EnumProcessusType.NONE);

  /**
   * Process 5 is a field of its own, so its listener only replaces records[4] and packs nothing.
   */
  @TrameField
  @TrameFieldDisplay(linkedField = "records")
  public EnumField<EnumProcessusType> processus5Type = new EnumField<>(EnumProcessusType.NONE);

  /**
   * Five sub-records indexed by process number minus one, all starting as DataProcessusEmpty. The
   * listeners overwrite entries in place in the array from getValue.
   */
  @TrameField
  public ArrayFieldCustom<ObjectField> records = new ArrayFieldCustom<ObjectField>(new ObjectField<AbstractDataPassan>(new DataProcessusEmpty()), 5);

  public DataProcessus() {
    this.processus12Type.addChangeListener(new FieldTrameChangeListener() {
      @Override
      public void change(IFieldTrameType fieldObject, Object oldValue, Object newValue) {
        // The enum listeners below call setMaskValue on this same byte. While the decode runs the
        // flag is set, so that write-back does not start a second decode.
        if(!changeInProgress) {
          try {
            changeInProgress = true;
            byte[] data = new byte[1];
            // Masking after the shift matters: for 0xF5 the byte is negative and >> copies the
            // sign bit, but & 0x0F still leaves 15. For 0x35, processus1Type gets 5 and
            // processus2Type gets 3, which are ZONE and COUNTER as ordinals.
            data[0] = (byte)(processus12Type.getValue().byteValue() & 0x0F);
            processus1Type.fromBytes(data);
            data[0] = (byte)((processus12Type.getValue().byteValue() >> 4) & 0x0F);
            processus2Type.fromBytes(data);
          } finally {
            // Reset in finally, so a failing fromBytes cannot leave the flag stuck on.
            changeInProgress = false;
          }
        }
      }
    });

    this.processus1Type.addChangeListener(new FieldTrameChangeListener() {
      @Override
      public void change(IFieldTrameType fieldObject, Object oldValue, Object newValue) {
        // Writes the ordinal into the low nibble, which the decode reads for process 1, then
        // rebuilds records[0], dropping the old sub-record and its contents.
        setMaskValue(processus12Type, processus1Type.getValue().ordinal(), 8, 4, 0);
        records.getValue()[0] = getDataProcessus(processus1Type.getValue());
      }
    });

    this.processus2Type.addChangeListener(new FieldTrameChangeListener() {
      @Override
      public void change(IFieldTrameType fieldObject, Object oldValue, Object newValue) {
        setMaskValue(processus12Type, processus2Type.getValue().ordinal(), 8, 4, 4);
        records.getValue()[1] = getDataProcessus(processus2Type.getValue());
      }
    });

    this.processus34Type.addChangeListener(new FieldTrameChangeListener() {
      @Override
      public void change(IFieldTrameType fieldObject, Object oldValue, Object newValue) {
        if(!changeInProgress) {
          try {
            changeInProgress = true;
            byte[] data = new byte[1];
            data[0] = (byte)(processus34Type.getValue().byteValue() & 0x0F);
            processus3Type.fromBytes(data);
            data[0] = (byte)((processus34Type.getValue().byteValue() >> 4) & 0x0F);
            processus4Type.fromBytes(data);
          } finally {
            changeInProgress = false;
          }
        }
      }
    });

    this.processus3Type.addChangeListener(new FieldTrameChangeListener() {
      @Override
      public void change(IFieldTrameType fieldObject, Object oldValue, Object newValue) {
        setMaskValue(processus34Type, processus3Type.getValue().ordinal(), 8, 4, 0);
        records.getValue()[2] = getDataProcessus(processus3Type.getValue());
      }
    });

    this.processus4Type.addChangeListener(new FieldTrameChangeListener() {
      @Override
      public void change(IFieldTrameType fieldObject, Object oldValue, Object newValue) {
        setMaskValue(processus34Type, processus4Type.getValue().ordinal(), 8, 4, 4);
        records.getValue()[3] = getDataProcessus(processus4Type.getValue());
      }
    });

    this.processus5Type.addChangeListener(new FieldTrameChangeListener() {
      @Override
      public void change(IFieldTrameType fieldObject, Object oldValue, Object newValue) {
        records.getValue()[4] = getDataProcessus(processus5Type.getValue());
      }
    });
  }

  /**
   * Builds a new sub-record on every call. ACTIVE and FORCE share one layout, as do MESSAGE and
   * REPORT, and the RFU values and NONE fall to the empty layout.
   */
  private ObjectField<AbstractDataPassan> getDataProcessus(EnumProcessusType value) {
    switch(value) {
      case ACTIVE:
        return new ObjectField<AbstractDataPassan>(new DataProcessusActiveForce());
      case FORCE:
        return new ObjectField<AbstractDataPassan>(new DataProcessusActiveForce());
      case COUNTER:
        return new ObjectField<AbstractDataPassan>(new DataProcessusCounter());
      case MESSAGE:
        return new ObjectField<AbstractDataPassan>(new DataProcessusMessage());
      case REPORT:
        return new ObjectField<AbstractDataPassan>(new DataProcessusMessage());
      case ZONE:
        return new ObjectField<AbstractDataPassan>(new DataProcessusZone());
      case READERBEHAVIOR:
        return new ObjectField<AbstractDataPassan>(new DataProcessusReader());
      default:
        return new ObjectField<AbstractDataPassan>(new DataProcessusEmpty());
    }
  }

  /**
   * Ordinals are the nibble values. The sixteen constants exactly fill four bits, so their order
   * must not change.
   */
  public static enum EnumProcessusType {
    MESSAGE,
    ACTIVE,
    FORCE,
    COUNTER,
    REPORT,
    ZONE,
    READERBEHAVIOR,
    RFU07,
    RFU08,
    RFU09,
    RFU10,
    RFU11,
    RFU12,
    RFU13,
    RFU14,
    NONE;

    private EnumProcessusType() {
    }
  }
}
