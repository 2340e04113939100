package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataReadOrResetCycleRelay;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataReadOrResetCycleRelayAnswer;

/**
 * Message émis à destination de la centrale pour lire ou remettre à zéro les cycles d'un relais.
 */
@TrameAnnotation(answerType = 6975, requestType = 6974)
public class TrameReadOrResetCycleRelay extends AbstractTrameModuleIP<DataReadOrResetCycleRelay, DataReadOrResetCycleRelayAnswer>
{
    public TrameReadOrResetCycleRelay()
    {
        super(new DataReadOrResetCycleRelay(), new DataReadOrResetCycleRelayAnswer());
    }

    /**
     * Recommended timeout shortened to 100 for this exchange, replacing the default from
     * AbstractTrameModuleIP.
     */
    @Override
    public int getRecommendedTimeout()
    {
        return 100;
    }
}
