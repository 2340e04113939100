/*
 * Answer-only frame tagged with request type 0x1b01. Its constructor gives AbstractTrameAnswer a
 * new DataSentinelleAnswer, so each instance owns a separate data object.
 */
package com.fenvodex.trames.interface_sarah.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataSentinelleAnswer;

@TrameAnnotation(requestType = 0x1b01)
public class TrameSentinelleAnswer extends AbstractTrameAnswer<DataSentinelleAnswer> {
    public TrameSentinelleAnswer() {
        super(new DataSentinelleAnswer());
    }
}
