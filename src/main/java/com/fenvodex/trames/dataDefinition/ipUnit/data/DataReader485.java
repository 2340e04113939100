/*
 * Describes a reader record with the same leading fields as DataPeriph485: integrity, number,
 * four-byte hex macProd and application number. These are followed by a sub-application number and
 * twelve spare bytes preset to 255.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

public class DataReader485 extends AbstractDataPassan {

  @TrameField
  public ByteField integrity = new ByteField();

  @TrameField
  public ByteField number = new ByteField();

  @TrameField
  public HexaStringField macProd = new HexaStringField(4);

  @TrameField
  public ByteField appliNumber = new ByteField();

  @TrameField
  public ByteField subAppliNumber = new ByteField();

  @TrameField
  public ArrayField<ByteField> rfu = new ArrayField<ByteField>(new ByteField(255), 12, false);

}
