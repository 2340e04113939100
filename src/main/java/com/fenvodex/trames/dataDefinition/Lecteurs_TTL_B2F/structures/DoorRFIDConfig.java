/*
 * Holds a door RFID reader's setup: reader type flags including a buzzer bit, 1356 and 125k badge
 * flag sets, a key code length, an auto validation flag and a spare byte.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.EnumSimpleBadge125;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;

public class DoorRFIDConfig {
    @TrameField
    public BitsEnumField<EnumLectorTypeWithBuzzer> type = new BitsEnumField<>(EnumLectorTypeWithBuzzer.class);

    /**
     * Uses the eight-member EnumBadge1356, wider than the EnumSimpleBadge1356 set in DoorConfig.
     */
    @TrameField
    public BitsEnumField<EnumBadge1356> typeBadge1356 = new BitsEnumField<>(EnumBadge1356.class);

    @TrameField
    public BitsEnumField<EnumSimpleBadge125> typeBadge125k = new BitsEnumField<>(EnumSimpleBadge125.class);

    @TrameField
    public ByteField keyCodeLength = new ByteField(0,4);

    @TrameField
    public BooleanField autoValidation = new BooleanField(false,4);

    @TrameField
    public ByteField rfu = new ByteField();
}
