package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.extbadgeinfos.EnumBioMode;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

/**
 * Request 10270 that sets the mode of a biometric reader; the answer is 10271.
 */
@TrameMessageType(10270)
public class DataParamBioMode extends AbstractDataDefinition {

    @TrameField
    public ByteField version;

    /**
     * Defaults to MODE_READ, so a request sent without choosing a mode asks for reading. The info
     * field then carries the mode's parameter.
     */
    @TrameField
    public EnumField<EnumBioMode> mode = new EnumField<EnumBioMode>(EnumBioMode.MODE_READ);

    /**
     * Parameter of the mode, such as the finger to enrol.
     */
    @TrameField
    public ByteField info;
}
