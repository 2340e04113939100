/*
 * Pairs request code 0x1B18 with answer code 0x1B19 for a module frame that builds a new
 * DataDelBadge request and DataDelBadgeAnswer per instance.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataDelBadge;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataDelBadgeAnswer;

@TrameAnnotation(requestType = 0x1B18, answerType = 0x1B19)
public class TrameDelBadge extends AbstractTrameModuleIP<DataDelBadge, DataDelBadgeAnswer>
{
    public TrameDelBadge()
    {
        super(new DataDelBadge(), new DataDelBadgeAnswer());
    }
}
