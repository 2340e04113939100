/*
 * Describes the request's payload as two annotated fields: a version byte and the block of sounds
 * to read, which is SOUNDS_1_16 unless set.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.SoundBound;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

/**
 * Request 10252 that reads the sound configuration of a block of sounds; the answer is 10253.
 */
@TrameMessageType(10252)
public class DataReadSoundConfig extends AbstractDataDefinition {

    /**
     * Starts at 1. The matching answer reads its DOOR_0 bound as SOUNDS_1_16 only when its own
     * version is 1 or more.
     */
    @TrameField(isVersionField = true)
    public ByteField version = new ByteField(1);

    @TrameField
    public EnumField<SoundBound> soundBound = new EnumField<SoundBound>(SoundBound.SOUNDS_1_16);
}
