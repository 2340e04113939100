/*
 * Answer-only frame tagged with request type 0x1b29. Its constructor gives AbstractTrameAnswer a
 * fresh DataWriteEventParametersAnswer, so every instance carries a separate data definition for
 * this answer.
 */
package com.fenvodex.trames.interface_sarah.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataWriteEventParametersAnswer;

@TrameAnnotation(requestType = 0x1b29)
public class TrameWriteEventParametersAnswer extends AbstractTrameAnswer<DataWriteEventParametersAnswer> {
    public TrameWriteEventParametersAnswer() {
        super(new DataWriteEventParametersAnswer());
    }
}
