/*
 * Request/answer frame tagged 0x4c18 outgoing and 0x4c19 for the reply. Its constructor gives
 * AbstractTrame a fresh DataReadZoneState and DataReadZoneStateAnswer for each instance.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataReadZoneState;
import com.fenvodex.trames.dataDefinition.ipUnit.DataReadZoneStateAnswer;

@TrameAnnotation(requestType = 0x4c18, answerType = 0x4c19)
public class TrameReadZoneState extends AbstractTrame<DataReadZoneState, DataReadZoneStateAnswer> {
    public TrameReadZoneState() {
        super(new DataReadZoneState(), new DataReadZoneStateAnswer());
    }
}
