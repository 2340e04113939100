/*
 * Answer-only frame tagged with request type 0x1b11, the same code and DataSetMessageAnswer data
 * class as the platine and site variants. The constructor creates one data object per instance.
 */
package com.fenvodex.trames.interface_sarah.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataSetMessageAnswer;

@TrameAnnotation(requestType = 0x1b11)
public class TrameSetMessageResidentAnswer extends AbstractTrameAnswer<DataSetMessageAnswer> {
    public TrameSetMessageResidentAnswer() {
        super(new DataSetMessageAnswer());
    }
}
