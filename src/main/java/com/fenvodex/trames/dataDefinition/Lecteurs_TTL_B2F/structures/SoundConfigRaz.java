/*
 * Holds a sound bit mask, a raz flag and one SoundProperties entry per set mask bit. A listener on
 * soundNumbers resizes the fixed-length sound array to the mask's bit count, so a mask of 0x0007
 * gives three entries. The mask must be set before the entries are filled.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Configuration des sons avec indicateur de remise à zéro
 */
public class SoundConfigRaz {
    
    @TrameFieldDisplay(editorClassname = "com.fenvodex.fdidebug.editors.BitsTrameFieldEditor", linkedField = "sound")
    public ShortField soundNumbers = new ShortField(0);
    
    public BooleanField raz = new BooleanField();
    
    /**
     * Raw ArrayField whose element template is a SoundProperties object; its length comes only
     * from the listener below.
     */
    public ArrayField sound = new ArrayField<>(new ObjectField<SoundProperties>(new SoundProperties()), 0);

    public SoundConfigRaz() {
        sound.setDynLength(false);
        
        soundNumbers.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                sound.setLength(Integer.bitCount(soundNumbers.getValue()));
            }
        });
    }
}
