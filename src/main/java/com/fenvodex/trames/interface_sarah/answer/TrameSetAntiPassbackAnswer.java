/*
 * Answer-only frame tagged with request type 0x1b2b. Its constructor passes a fresh
 * DataSetAntiPassbackAnswer to AbstractTrameAnswer, giving each instance its own data definition.
 */
package com.fenvodex.trames.interface_sarah.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataSetAntiPassbackAnswer;

@TrameAnnotation(requestType = 0x1b2b)
public class TrameSetAntiPassbackAnswer extends AbstractTrameAnswer<DataSetAntiPassbackAnswer> {
    public TrameSetAntiPassbackAnswer() {
        super(new DataSetAntiPassbackAnswer());
    }
}
