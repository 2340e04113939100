package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Lecture des informations principales de la centrale.
 */

@TrameMessageType(value=0xA60, lastUpdate="2011-08-22")
public class DataReadInfos extends AbstractDataDefinition {

    /**
     * version de la data
     */
    @TrameField
    public ByteField version;
}
