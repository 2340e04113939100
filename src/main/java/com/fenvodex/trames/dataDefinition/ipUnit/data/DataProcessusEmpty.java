/*
 * Four bytes preset to 255. DataProcessus starts every slot with this sub-record and uses it for
 * types lacking their own layout.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;

public class DataProcessusEmpty extends AbstractDataPassan {

  @TrameField
  public ArrayField<ByteField> rfu = new ArrayField<>(new ByteField(255), 4, false);

}
