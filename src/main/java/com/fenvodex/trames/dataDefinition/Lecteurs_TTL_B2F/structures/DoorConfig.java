/*
 * Holds a door reader's type flags, its accepted 1356 and 125k badge flag sets and its flash
 * setting, with a version number that governs the flash field.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.EnumSimpleBadge125;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.IVersionable;

public class DoorConfig implements IVersionable {
    private int version = 0;

    @TrameField
    public BitsEnumField<EnumLectorType> type = new BitsEnumField<>(EnumLectorType.class);

    @TrameField
    public BitsEnumField<EnumSimpleBadge1356> typeBadge1356 = new BitsEnumField<>(EnumSimpleBadge1356.class);

    @TrameField
    public BitsEnumField<EnumSimpleBadge125> typeBadge125k = new BitsEnumField<>(EnumSimpleBadge125.class);

    @TrameField
    public EnumField<EnumFlash> flash = new EnumField<>(EnumFlash.FLASH_NOT_MANAGED);
    
    @TrameField
    public ByteField rfu = new ByteField();
    

    @Override
    public int getVersion() {
        return version ;
    }

    @Override
    public void setVersion(int version) {
        this.version = version;
        // Any version under 1 forces flash back to FLASH_NOT_MANAGED (15), so setVersion(0) undoes
        // a flash value set earlier; versions 1 and up leave flash as it is.
        if ( this.version < 1) {
            flash.setValue(EnumFlash.FLASH_NOT_MANAGED);
        }
    }

}
