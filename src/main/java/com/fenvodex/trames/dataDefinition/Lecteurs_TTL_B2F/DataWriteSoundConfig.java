/*
 * Sound-configuration request, message type 10254, answered by type 10255. soundNumbers is a
 * 16-bit mask that picks sounds within the range set by soundBound. sound holds one
 * SoundProperties entry per set bit, or none while raz is true. Listeners added in the constructor
 * keep that length in step with the mask and raz, and keep soundBound consistent with version.
 * getSndNumbers turns the mask into a readable list for display.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.SoundBound;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.SoundProperties;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.files.EnumSoundBitrate;

@TrameMessageType(10254)
public class DataWriteSoundConfig extends AbstractDataDefinition {

    @TrameField(isVersionField = true)
    @TrameFieldDisplay(linkedField="sound,soundBound,getSndNumbers")
    public ByteField version = new ByteField(1);

    @TrameField
    @TrameFieldDisplay(linkedField="soundBound,getSndNumbers")
    public EnumField<SoundBound> soundBound = new EnumField<SoundBound>(SoundBound.SOUNDS_1_16);

    /**
     * Bit i selects sound offset+i+1 in getSndNumbers; the default 0x0000 matches the empty sound
     * array.
     */
    @TrameField
    @TrameFieldDisplay(editorClassname="com.fenvodex.fdidebug.editors.BitsTrameFieldEditor", linkedField="sound,getSndNumbers")
    public ShortField soundNumbers = new ShortField(0x0000);

    @TrameField
    @TrameFieldDisplay(linkedField="sound")
    public BooleanField raz = new BooleanField(false);

    @TrameField
    public ArrayField sound = new ArrayField(new ObjectField(new SoundProperties()), 0);

    @TrameFieldDisplay
    public ByteField physicalSoundNumber = new ByteField();

    @TrameFieldDisplay
    public EnumField<EnumSoundBitrate> bitrate = new EnumField<>(EnumSoundBitrate.F16K);

    @TrameFieldDisplay(editorClassname = "com.fenvodex.fdidebug.editors.FileNameFieldEditor")
    public StringField fileName = new StringField(2000);

    @TrameFieldDisplay
    public BooleanField isRTCModem = new BooleanField(false);

    public DataWriteSoundConfig() {
        // raz uses an inverted mapping, with false set to 1 and true set to 0.
        raz.setValueFalse(1);
        raz.setValueTrue(0);
        sound.setDynLength(false);

        // Sets the sound length to the mask's bit count, or to zero while raz is true. For
        // example, mask 0x0013 has bits 0, 1 and 4 set, which gives three entries.
        soundNumbers.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                if(raz.getValue()) {
                    sound.setLength(0);
                } else {
                    // The & 0xFFFF keeps only the low 16 bits, so a sign-extended 0xFFFF8000
                    // counts one bit, not 17.
                    int soundMask = soundNumbers.getValue() & 0xFFFF;
                    sound.setLength(Integer.bitCount(soundMask));
                }
            }
        });

        // Repeats the same computation, because the length depends on both raz and the mask and
        // either one may change last.
        raz.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                if(raz.getValue()) {
                    sound.setLength(0);
                } else {
                    int soundMask = soundNumbers.getValue() & 0xFFFF;
                    sound.setLength(Integer.bitCount(soundMask));
                }
            }
        });

        // Version 0 allows bounds only up to DOOR_4 and otherwise falls back to DOOR_0. Version 1
        // needs a bound past DOOR_4 and otherwise falls back to SOUNDS_1_16. Other versions leave
        // soundBound alone.
        version.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                if (version.getValue() == 0
                        && soundBound.getValue().ordinal() > SoundBound.DOOR_4.ordinal()) {
                    soundBound.setValue(SoundBound.DOOR_0);
                }
                else if (version.getValue() == 1
                        && soundBound.getValue().ordinal() <= SoundBound.DOOR_4.ordinal()) {
                    soundBound.setValue(SoundBound.SOUNDS_1_16);
                }
            }
        });

        // Runs the same check when soundBound itself changes. If setValue notifies this listener
        // again, the nested call finds the fallback valid and stops; this holds as long as DOOR_0
        // is not past DOOR_4 and SOUNDS_1_16 is.
        soundBound.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                if (version.getValue() == 0
                        && soundBound.getValue().ordinal() > SoundBound.DOOR_4.ordinal()) {
                    soundBound.setValue(SoundBound.DOOR_0);
                }
                else if (version.getValue() == 1
                        && soundBound.getValue().ordinal() <= SoundBound.DOOR_4.ordinal()) {
                    soundBound.setValue(SoundBound.SOUNDS_1_16);
                }
            }
        });
    }

    @TrameFieldDisplay
    public StringField getSndNumbers() {
        StringBuilder builder = new StringBuilder();

        builder.append("[");

        int numbers = soundNumbers.getValue();
        int mask = 0x00000001;

        // The offset is (bound value >> 1) * 16. A bound value of 2 gives offset 16, and mask
        // 0x0009 then yields [17, 20]; bound values 0 and 1 give [1, 4].
        int offset = ((soundBound.getValue().getValue().getValue() >> 1) * 16);
        boolean first = true;

        for (int index = 0; index < 16; index++) {
            // index stays below 16, so the tested bit is never the int sign bit and any set bit
            // gives a positive result.
            if ((numbers & (mask << index)) > 0) {
                if (first == false) {
                    builder.append(", ");
                }

                builder.append(offset + index + 1);
                first = false;
            }
        }

        builder.append("]");

        // The StringField is sized to the built text, so an empty mask gives [] with length 2.
        return new StringField(builder.length(), builder.toString());
    }
}
