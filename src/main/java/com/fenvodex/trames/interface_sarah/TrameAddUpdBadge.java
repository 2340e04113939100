/*
 * Pairs request code 0x1B16 with answer code 0x1B17 for a module frame whose constructor creates a
 * fresh DataAddUpdBadge request and DataAddUpdBadgeAnswer, one pair per instance.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdBadge;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdBadgeAnswer;

@TrameAnnotation(requestType = 0x1B16, answerType = 0x1B17)
public class TrameAddUpdBadge extends AbstractTrameModuleIP<DataAddUpdBadge, DataAddUpdBadgeAnswer>
{
    public TrameAddUpdBadge()
    {
        super(new DataAddUpdBadge(), new DataAddUpdBadgeAnswer());
    }
}
