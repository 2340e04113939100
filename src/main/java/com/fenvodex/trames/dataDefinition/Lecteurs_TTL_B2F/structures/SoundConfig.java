/*
 * Holds a bit mask of physical sounds and one SoundProperties entry per set bit, plus a version
 * that is passed on to the entries' array. A listener on physicalSoundNumber resizes the
 * fixed-length sound array to the mask's bit count. The mask must therefore be set before the
 * entries.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.IVersionable;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class SoundConfig implements IVersionable {
    
    @TrameField
    @TrameFieldDisplay(editorClassname = "com.fenvodex.fdidebug.editors.BitsTrameFieldEditor", linkedField = "sound")
    public ShortField physicalSoundNumber = new ShortField(0);
    
    @TrameField
    public ArrayField<ObjectField<SoundProperties>> sound = new ArrayField<>(new ObjectField<SoundProperties>(new SoundProperties()), 0);

    private int version = 0;
    
    public SoundConfig() {
        sound.setDynLength(false);
        
        physicalSoundNumber.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                // For example, a mask of 0x0005 has two bits set and gives two entries.
                sound.setLength(Integer.bitCount(physicalSoundNumber.getValue()));
            }
        });
    }
    
    @Override
    public int getVersion() {
        return version;
    }
    
    @Override
    public void setVersion(int version) {
        // Only a different version reaches the sound array; setting the current version again does
        // nothing.
        if ( this.version != version ) {
            this.version = version;
            sound.setVersion(this.version);
        }
    }

}
