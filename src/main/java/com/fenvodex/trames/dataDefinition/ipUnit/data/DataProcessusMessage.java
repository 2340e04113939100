/*
 * Sub-record that DataProcessus uses for both MESSAGE and REPORT processes: a sender byte starting
 * at 0, a number byte and a short numberPC.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataProcessusMessage extends AbstractDataPassan {

  @TrameField
  public ByteField whoSend =  new ByteField(0);

  @TrameField
  public ByteField number = new ByteField();

  @TrameField
  public ShortField numberPC = new ShortField();

}
