/*
 * Pairs DataReadVolumesParameters with DataReadVolumesParametersAnswser under codes 6972 and 6973.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataReadVolumesParameters;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataReadVolumesParametersAnswser;

@TrameAnnotation(answerType = 6973, requestType = 6972)
public class TrameReadVolumesParameters extends AbstractTrameModuleIP<DataReadVolumesParameters, DataReadVolumesParametersAnswser>
{
    public TrameReadVolumesParameters()
    {
        super(new DataReadVolumesParameters(), new DataReadVolumesParametersAnswser());
    }

    @Override
    public int getRecommendedTimeout()
    {
        // Replaces the inherited recommended timeout with a fixed 100, the same value that
        // TrameReadOrResetCycleRelay returns.
        return 100;
    }

}
