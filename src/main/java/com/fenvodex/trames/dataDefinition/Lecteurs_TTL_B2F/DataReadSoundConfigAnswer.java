package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.EnumFlash;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.SoundBound;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.SoundConfig;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.ObjectField;

/**
 * Answer to message 10252: the serial flash that holds the sounds, then the mask of the sounds
 * present and their properties. The version is passed down to the sound properties.
 */
@TrameMessageType(10253)
public class DataReadSoundConfigAnswer extends DataDefinitionAnswer {

    @TrameField
    public ByteField errorCode;

    @TrameField(isVersionField = true)
    public ByteField version;

    @TrameField
    public ByteField internal;

    @TrameField
    public EnumField<SoundBound> soundBound = new EnumField<SoundBound>(SoundBound.SOUNDS_1_16);

    @TrameField
    public EnumField<EnumFlash> flash = new EnumField<EnumFlash>(EnumFlash.FLASH_NOT_MANAGED);

    @TrameField
    public ObjectField<SoundConfig> sounds = new ObjectField<SoundConfig>(new SoundConfig());
}
