/*
 * File type codes of three digits, matched against CerbereFilename's fifth pattern group and
 * written back in the same position.
 */
package com.fenvodex.trames.dataDefinition.cerbere.filename;

import com.fenvodex.trames.fieldsTypes.IEnumValuable;
import com.fenvodex.trames.fieldsTypes.StringField;

public enum EnumFileTypeUTL implements IEnumValuable {

    UNKNOWN("000"),
    SRAM_EVENT("001"),
    SRAM_USER("002"),
    SQL_SELECT("003"),
    SQL_UPDATE("004"),
    BDD_FLASH("101"),
    BDD_CONFIG("102");

    private String value;

    private EnumFileTypeUTL(String value) {
        this.value = value;
    }

    @Override
    public StringField getValue() {
        // Builds a new StringField from the stored code on every call.
        return new StringField(3, value);
    }

}
