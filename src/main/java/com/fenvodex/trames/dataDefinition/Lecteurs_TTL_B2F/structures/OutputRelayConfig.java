/*
 * Three one-byte relay settings; OutputsConfig holds one of these only when its RELAY bit is set.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;

public class OutputRelayConfig {
    @TrameField
    public ByteField cycle = new ByteField();
    
    @TrameField
    public ByteField enableTempo = new ByteField();
    
    @TrameField
    public ByteField disableTemp = new ByteField();
}
