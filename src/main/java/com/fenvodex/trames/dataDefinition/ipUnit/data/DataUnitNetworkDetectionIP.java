/*
 * Network detection record that adds an IP address field to the inherited ones.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.IPField;

public class DataUnitNetworkDetectionIP extends DataUnitNetworkDetection
{
    @TrameField public IPField adrIp = new IPField();
}
