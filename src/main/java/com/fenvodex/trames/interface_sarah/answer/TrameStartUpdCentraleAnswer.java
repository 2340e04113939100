/*
 * Answer-only frame tagged with request type 0x1b0d. Its constructor hands a fresh
 * DataStartUpdCentraleAnswer to AbstractTrameAnswer, giving every instance its own data
 * definition.
 */
package com.fenvodex.trames.interface_sarah.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataStartUpdCentraleAnswer;

@TrameAnnotation(requestType = 0x1b0d)
public class TrameStartUpdCentraleAnswer extends AbstractTrameAnswer<DataStartUpdCentraleAnswer> {
    public TrameStartUpdCentraleAnswer() {
        super(new DataStartUpdCentraleAnswer());
    }
}
