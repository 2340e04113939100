/*
 * Request/answer frame tagged 0x4c16 for the request and 0x4c17 for the answer. Its constructor
 * gives AbstractTrame a fresh DataReadElementState and DataReadElementStateAnswer for each
 * instance.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataReadElementState;
import com.fenvodex.trames.dataDefinition.ipUnit.DataReadElementStateAnswer;

@TrameAnnotation(requestType = 0x4c16, answerType = 0x4c17)
public class TrameReadElementState extends AbstractTrame<DataReadElementState, DataReadElementStateAnswer> {
    public TrameReadElementState() {
        super(new DataReadElementState(), new DataReadElementStateAnswer());
    }
}
