package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.EnumFlash;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.SoundBound;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.SoundConfig;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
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
    public ByteField version = new ByteField();

    @TrameField
    public ByteField internal;

    @TrameField
    public EnumField<SoundBound> soundBound = new EnumField<SoundBound>(SoundBound.SOUNDS_1_16);

    @TrameField
    public EnumField<EnumFlash> flash = new EnumField<EnumFlash>(EnumFlash.FLASH_NOT_MANAGED);

    @TrameField
    public ObjectField<SoundConfig> sounds = new ObjectField<SoundConfig>(new SoundConfig());

    public DataReadSoundConfigAnswer() {
        // 0x01 is both DOOR_0 and SOUNDS_1_16: from version 1 the bound is a block of sounds, as
        // in DataWriteSoundConfig.
        soundBound.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // Relies on version already holding the answer's value when the bound changes;
                // while version is 0, a DOOR_0 bound is kept as it is.
                if (version.getValue() >= 1 && soundBound.getValue() == SoundBound.DOOR_0) {
                    // If setValue fires this listener again, the second pass stops at once,
                    // because the value is no longer DOOR_0.
                    soundBound.setValue(SoundBound.SOUNDS_1_16);
                }
            }
        });
    }
}
