/*
 * Four one-byte settings for one LED; OutputsConfig holds one per set bit among LED_1 to LED_3, so
 * from zero to three of these.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ByteField;

public class OutputLedConfig  {
    /**
     * Shown with a bit-level editor.
     */
    @TrameField
    @TrameFieldDisplay(editorClassname = "com.fenvodex.fdidebug.editors.BitsTrameFieldEditor")
    public ByteField color    = new ByteField();
    
    @TrameField
    public ByteField cycle    = new ByteField();
    
    @TrameField
    public ByteField firstDelay   = new ByteField();
    
    @TrameField
    public ByteField secondDelay  = new ByteField();

}
