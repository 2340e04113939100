/*
 * Four one-byte buzzer settings; OutputsConfig holds one of these when its BUZZER_OR_LED_4 bit is
 * set and none otherwise.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;

public class OutputBuzzerConfig {
    @TrameField
    public ByteField frequency = new ByteField();
    
    @TrameField
    public ByteField cycle = new ByteField();
    
    @TrameField
    public ByteField enableTempo = new ByteField();
    
    @TrameField
    public ByteField disableTemp = new ByteField();
}
