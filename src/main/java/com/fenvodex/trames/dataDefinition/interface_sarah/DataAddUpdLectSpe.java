/*
 * Describes message 6956: a reader id, a reader number defaulting to 1, a four-unit hex keycode
 * and four relay bytes.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

@TrameMessageType(value = 6956)
public class DataAddUpdLectSpe extends AbstractDataDefinition {

    @TrameField
    public ByteField lectorId;
    @TrameField
    public ByteField lectorNum = new ByteField(1);
    @TrameField
    public HexaStringField keycode = new HexaStringField(4);
    /**
     * relay1 to relay4 are plain bytes with no default value given here.
     */
    @TrameField
    public ByteField relay1;
    @TrameField
    public ByteField relay2;
    @TrameField
    public ByteField relay3;
    @TrameField
    public ByteField relay4;
}
