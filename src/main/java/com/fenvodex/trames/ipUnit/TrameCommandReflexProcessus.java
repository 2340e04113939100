/*
 * Request/answer frame tagged 0x4c1e for the request and 0x4c1f for the answer. Its constructor
 * gives AbstractTrame a fresh DataCommandReflexProcessus and DataCommandReflexProcessusAnswer, one
 * pair for each instance, and keeps the inherited timeout.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataCommandReflexProcessus;
import com.fenvodex.trames.dataDefinition.ipUnit.DataCommandReflexProcessusAnswer;

@TrameAnnotation(requestType = 0x4c1e, answerType = 0x4c1f)
public class TrameCommandReflexProcessus extends AbstractTrame<DataCommandReflexProcessus, DataCommandReflexProcessusAnswer> {

    public TrameCommandReflexProcessus() {
        super(new DataCommandReflexProcessus(), new DataCommandReflexProcessusAnswer());
    }
}
