/*
 * Describes one peripheral record: integrity and number bytes, a four-byte hex macProd, an
 * application number, type and option codes, a LED bit set and ten trailing bytes preset to 255.
 * The type and option enums carry explicit codes, which getValue returns as new ByteFields. Both
 * fields default to UNKNOWN, code 255.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

public class DataPeriph485 extends AbstractDataPassan {

  @TrameField
  public ByteField integrity = new ByteField();

  @TrameField
  public ByteField number = new ByteField();

  @TrameField
  public HexaStringField macProd = new HexaStringField(4);

  @TrameField
  public ByteField appliNumber = new ByteField();

  @TrameField
  public EnumField<EnumPeriphType> periphType = new EnumField<>(EnumPeriphType.UNKNOWN);

  @TrameField
  public EnumField<EnumPeriphOption> periphOption = new EnumField<>(EnumPeriphOption.UNKNOWN);

  @TrameField
  public BitsEnumField<EnumLEDS> leds = new BitsEnumField<>(EnumLEDS.class);

  @TrameField
  public ArrayField<ByteField> othersPeriph = new ArrayField<>(new ByteField(255), 10, false);

  /**
   * Codes 0 to 5 are the known types. Each call to getValue builds a fresh ByteField from the
   * stored int, so changing the result never alters the constant.
   */
  public static enum EnumPeriphType implements IEnumValuable {

    TYPE_10_RELAY_1A(0),
    TYPE_10_RELAY_5A(1),
    TYPE_6_RELAY_8A(2),
    TYPE_10_OUTPUT_TOR(3),
    TYPE_10_INPUT_ANA(4),
    TYPE_10_INPUT_TOR(5),
    UNKNOWN(255);

    private int num;

    private EnumPeriphType(int num)
    {
      this.num = num;
    }

    @Override
    public ByteField getValue() {
      return new ByteField(num);
    }

    public int getIntValue() {
      return num;
    }

  }

  public static enum EnumPeriphOption implements IEnumValuable {

    OPTION_12_RELAY_1A(0),
    OPTION_12_RELAY_5A(1),
    OPTION_6_RELAY_8A(2),
    OPTION_12_OUTPUT_TOR(3),
    OPTION_12_INPUT_ANA(4),
    OPTION_12_INPUT_TOR(5),
    UNKNOWN(255);

    private int num;

    private EnumPeriphOption(int num)
    {
      this.num = num;
    }

    @Override
    public ByteField getValue() {
      return new ByteField(num);
    }

    public int getIntValue() {
      return num;
    }
  }

  /**
   * Ordinals 0 to 7 name the LEDs in leds. RFU0, RFU6 and RFU7 keep the other constants at their
   * ordinals.
   */
  public enum EnumLEDS {

    RFU0,
    SLAVE_DIALOG,
    OUPUT,
    INPUT,
    POWER,
    ALARM,
    RFU6,
    RFU7;

    private EnumLEDS()
    {
    }
  }
}
