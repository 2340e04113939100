/*
 * Pairs a degraded mode, defaulting to NONE, with a definition block for one door.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

/**
 * Configuration d'une porte en mode dégradé
 */
public class DegradedModeDoorConfig {
    @TrameField
    public EnumField<DegradedMode> downgrad = new EnumField<>(DegradedMode.NONE);
    
    /**
     * Fixed at nine bytes whichever mode is chosen.
     */
    @TrameField
    public ArrayByteField definition = new ArrayByteField(9);
}
