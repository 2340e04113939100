/*
 * Pairs request code 0x1B42 with answer code 0x1B43 on a frame built directly on AbstractTrame
 * rather than AbstractTrameModuleIP, with fresh DataAddUpdHourlyAccess payloads.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdHourlyAccess;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdHourlyAccessAnswer;

@TrameAnnotation(requestType = 0x1B42, answerType = 0x1B43)
public class TrameAddUpdHourlyAccess extends AbstractTrame<DataAddUpdHourlyAccess, DataAddUpdHourlyAccessAnswer>
{
    public TrameAddUpdHourlyAccess()
    {
        super(new DataAddUpdHourlyAccess(), new DataAddUpdHourlyAccessAnswer());
    }

    /**
     * Replaces the inherited recommended timeout with the fixed value 100 for every instance,
     * whatever the payload holds.
     */
    @Override
    public int getRecommendedTimeout()
    {
        return 100;
    }
}
