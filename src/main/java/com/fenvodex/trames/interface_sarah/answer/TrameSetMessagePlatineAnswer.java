/*
 * Answer-only frame tagged with request type 0x1b11, the same code and data class used by the
 * resident and site message answers. Each instance gets a fresh DataSetMessageAnswer.
 */
package com.fenvodex.trames.interface_sarah.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataSetMessageAnswer;

@TrameAnnotation(requestType = 0x1b11)
public class TrameSetMessagePlatineAnswer extends AbstractTrameAnswer<DataSetMessageAnswer> {
    public TrameSetMessagePlatineAnswer() {
        super(new DataSetMessageAnswer());
    }
}
