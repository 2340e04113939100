/*
 * Answer-only frame tagged with request type 0x1b37. Its constructor passes a new
 * DataStickRelayAnswer to AbstractTrameAnswer, so each instance owns its data object.
 */
package com.fenvodex.trames.interface_sarah.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataStickRelayAnswer;

@TrameAnnotation(requestType = 0x1b37)
public class TrameStickRelayAnswer extends AbstractTrameAnswer<DataStickRelayAnswer> {
    public TrameStickRelayAnswer() {
        super(new DataStickRelayAnswer());
    }
}
