/*
 * Answer-only frame annotated with type 0x3BCD, the answer type of the matching search request,
 * whose payload goes into a fresh DataSearchDeviceAnswer.
 */
package com.fenvodex.trames.module_ipervoice.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSearchDeviceAnswer;

@TrameAnnotation(requestType = 0x3BCD)
public class TrameSearchDeviceAnswer extends AbstractTrameAnswer<DataSearchDeviceAnswer> {
    public TrameSearchDeviceAnswer() {
        super(new DataSearchDeviceAnswer());
    }
}
