/*
 * Holds an availability bit set and the output blocks it announces. A listener on dataAviable
 * resizes four fixed-length arrays by counting the set bits in ranges given by CfgAviable
 * ordinals. Sounds come from bits 0-1, leds from bits 3-5, buzzer from bit 6 and relay from bit 7,
 * while bit 2 (RFU) sizes nothing. The arrays take their sizes only once dataAviable is set.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

public class OutputsConfig {
    /**
     * Each constant's ordinal is its bit index in dataAviable, so reordering the constants changes
     * which arrays the bits size.
     */
    public static enum CfgAviable {
        SOUND_1,
        SOUND_2,
        RFU,
        LED_1,
        LED_2,
        LED_3,
        BUZZER_OR_LED_4,
        RELAY
    }
    
    @TrameField
    @TrameFieldDisplay(linkedField = "sounds,leds,buzzer,relay")
    public BitsEnumField<CfgAviable> dataAviable = new BitsEnumField<>(CfgAviable.class, 0L);
    
    @TrameField
    public ArrayByteField sounds = new ArrayByteField(0);
    
    @TrameField
    public ArrayField<ObjectField<OutputLedConfig>> leds = new ArrayField<>(new ObjectField<OutputLedConfig>(new OutputLedConfig()), 0);
    
    @TrameField
    public ArrayField<ObjectField<OutputBuzzerConfig>> buzzer = new ArrayField<>(new ObjectField<OutputBuzzerConfig>(new OutputBuzzerConfig()), 0);
    
    @TrameField
    public ArrayField<ObjectField<OutputRelayConfig>> relay = new ArrayField<>(new ObjectField<OutputRelayConfig>(new OutputRelayConfig()), 0);

    
    public OutputsConfig() {
        sounds.setDynLength(false);
        leds.setDynLength(false);
        buzzer.setDynLength(false);
        relay.setDynLength(false);
        
        dataAviable.addChangeListener(new FieldTrameChangeListener() {
            
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // With dataAviable 0x5B (bits 0, 1, 3, 4 and 6 set) this gives two sounds, two
                // leds, one buzzer and no relay.
                sounds.setLength(getBitSetCount(dataAviable.getValue().intValue(), CfgAviable.SOUND_1.ordinal(), CfgAviable.SOUND_2.ordinal()));
                leds.setLength(getBitSetCount(dataAviable.getValue().intValue(), CfgAviable.LED_1.ordinal(), CfgAviable.LED_3.ordinal()));
                buzzer.setLength(getBitSetCount(dataAviable.getValue().intValue(), CfgAviable.BUZZER_OR_LED_4.ordinal(), CfgAviable.BUZZER_OR_LED_4.ordinal()));
                relay.setLength(getBitSetCount(dataAviable.getValue().intValue(), CfgAviable.RELAY.ordinal(), CfgAviable.RELAY.ordinal()));
            }
        });
        
    }
    
    // counts the bits set in value between minBit and maxBit, both included
    private byte getBitSetCount(int value, int minBit, int maxBit) {
        int i = 0;
        // The shift binds tighter than &, so each pass tests bit j of value; a range with minBit
        // above maxBit returns 0.
        for (int j = minBit; j <= maxBit; i += (1 << j & value) != 0 ? 1 : 0, ++j) {
        }
        return (byte) i;
    }


}
