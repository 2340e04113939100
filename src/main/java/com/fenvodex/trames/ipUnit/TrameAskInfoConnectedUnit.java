/*
 * Request/answer frame tagged 0x4c2a outgoing and 0x4c2b for the reply. Its constructor gives
 * AbstractTrame a fresh DataAskInfoConnectedUnit request and a fresh
 * DataAskInfoConnectedUnitAnswer, so instances never share data.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataAskInfoConnectedUnit;
import com.fenvodex.trames.dataDefinition.ipUnit.DataAskInfoConnectedUnitAnswer;

@TrameAnnotation(requestType = 0x4c2a, answerType = 0x4c2b)
public class TrameAskInfoConnectedUnit extends AbstractTrame<DataAskInfoConnectedUnit, DataAskInfoConnectedUnitAnswer> {
    public TrameAskInfoConnectedUnit() {
        super(new DataAskInfoConnectedUnit(), new DataAskInfoConnectedUnitAnswer());
    }
}
