/*
 * Pairs the DataInfoBadge request with DataInfoBadgeAnswer under codes 0x1B02 and 0x1B03,
 * inheriting all behaviour from AbstractTrameModuleIP.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataInfoBadge;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataInfoBadgeAnswer;

@TrameAnnotation(requestType = 0x1B02,
        answerType = 0x1B03)
public class TrameInfoBadge extends AbstractTrameModuleIP<DataInfoBadge, DataInfoBadgeAnswer>
{
    public TrameInfoBadge() {
        super(new DataInfoBadge(), new DataInfoBadgeAnswer());
    }
}
