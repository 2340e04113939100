/*
 * One-way frame of type 0x4726 carrying DataByeBye; no reply is expected, so the answer type is 0
 * and the answer slot only holds a generic DataDefinitionAnswer.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.TrameWithoutAnswer;
import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.platine3G.DataByeBye;

@TrameAnnotation(requestType = 0x4726, answerType = 0x0)
public class TrameByeBye extends AbstractTrame<DataByeBye, DataDefinitionAnswer> implements TrameWithoutAnswer {

    public TrameByeBye() {
        super(new DataByeBye(), new DataDefinitionAnswer());
    }

    /**
     * Reports that no reply is awaited, in line with the TrameWithoutAnswer marker and the zero
     * answer type.
     */
    @Override
    public boolean awaitedAnswer() {
        return false;
    }
}
