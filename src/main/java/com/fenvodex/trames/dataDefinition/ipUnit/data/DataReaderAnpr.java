/*
 * Describes a reader record: integrity and number bytes, a short listening port, an IPv6 address,
 * a type byte starting at 0, two four-character strings carstart and carend, and a final byte.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IPv6Field;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

public class DataReaderAnpr extends AbstractDataPassan{

  @TrameField
  public ByteField integrity = new ByteField();

  @TrameField
  public ByteField number = new ByteField();

  @TrameField
  public ShortField portlisten = new ShortField();

  @TrameField
  public IPv6Field adrip = new IPv6Field();

  @TrameField
  public ByteField type = new ByteField(0);

  @TrameField
  public StringField carstart = new StringField(4);

  @TrameField
  public StringField carend = new StringField(4);

  @TrameField
  public ByteField rfu = new ByteField();

}
