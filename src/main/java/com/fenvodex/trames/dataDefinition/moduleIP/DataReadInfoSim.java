/*
 * Request message registered under type 9246 whose payload is a reserved byte, rfu, hidden from
 * display through visible=false, followed by a version byte.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 9246, lastUpdate = "2011-01-20")
public class DataReadInfoSim extends AbstractDataDefinition {
    @TrameField @TrameFieldDisplay(visible=false)
    public ByteField rfu;
    @TrameField
    public ByteField version;
}
