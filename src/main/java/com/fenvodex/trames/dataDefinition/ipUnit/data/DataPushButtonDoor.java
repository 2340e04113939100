/*
 * Describes a push-button door record: door and secured-mode bit sets both starting at 0,
 * secured-mode zone and access numbers, six time-profile bytes, four zone numbers preset to 0xFFFF
 * and eight reflex-unit bytes at 0.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataPushButtonDoor extends AbstractDataPassan {

  @TrameField
  public ByteField integrity = new ByteField();

  @TrameField
  public ByteField number = new ByteField();

  @TrameField
  public BitsEnumField<EnumDoorMap> doorMap = new BitsEnumField<>(EnumDoorMap.class, 0L);

  @TrameField
  public BitsEnumField<EnumSecurised> securisedMode = new BitsEnumField<>(EnumSecurised.class, 0L);

  @TrameField
  public ShortField securedModeZoneNumber = new ShortField();

  @TrameField
  public ShortField securedModeAccessNumber = new ShortField();

  @TrameField
  public ArrayField<ByteField> timeProfilNumber = new ArrayField<>(ByteField.class, 6, false);

  @TrameField
  public ArrayField<ShortField> zoneNumber = new ArrayField<ShortField>(new ShortField(0xFFFF), 4, false);

  @TrameField
  public ArrayField<ByteField> reflexUnit = new ArrayField<>(new ByteField(0), 8, false);

  public DataPushButtonDoor() {
    // timeProfilNumber is built from ByteField.class rather than a prefilled prototype, so each of
    // its six items is set to 255 here.
    for(int i = 0; i < this.timeProfilNumber.length(); i++) {
      this.timeProfilNumber.getItem(i).setValue(255);
    }
  }

  public static enum EnumSecurised {
    ZONE;
  }
}
