/*
 * Extends the network detection record with five single-byte identification and option fields for
 * RS485 units.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;

public class DataUnitNetworkDetectionRS485 extends DataUnitNetworkDetection
{
    @TrameField public ByteField idClient = new ByteField();
    @TrameField public ByteField appliNumber = new ByteField();
    @TrameField public ByteField subAppliNumber = new ByteField();
    @TrameField public ByteField option = new ByteField();
    @TrameField public ByteField subOption = new ByteField();
}
