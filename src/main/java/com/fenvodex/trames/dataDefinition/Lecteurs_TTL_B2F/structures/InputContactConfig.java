/*
 * Four one-byte settings for an input contact; InputsConfig holds at most one of these, present
 * only when bit 0x10 of its dataAviable is set.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;

public class InputContactConfig {
    @TrameField
    public ByteField debounce = new ByteField();
    
    @TrameField
    public ByteField analog3Level = new ByteField();
    
    @TrameField
    public ByteField analog2Level = new ByteField();
    
    @TrameField
    public ByteField tor1Level = new ByteField();
}
