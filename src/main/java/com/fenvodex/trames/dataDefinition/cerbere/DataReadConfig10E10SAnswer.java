/*
 * Describes the answer to a configuration read for the 10E10S part. It carries version and error
 * bytes for the frame and for the 10E10S side, the table that was read, and a bit-packed array of
 * input/output types.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.i10e10s.structure.EnumInOutTypes;
import com.fenvodex.trames.fieldsTypes.ArrayBitsField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

public class DataReadConfig10E10SAnswer extends DataDefinitionAnswer
{
	@TrameField
	public ByteField version;

	@TrameField
	public ByteField offset;
	
	@TrameField
	public ByteField errorCode;
	
	@TrameField
	public ByteField errorCode10E10S;

	@TrameField
	public ByteField version10E10S;
	
	/**
	 * Defaults to RFU7 until the answer sets the table that was actually read.
	 */
	@TrameField
	public EnumField<DataReadDialog.Table> readTable = new EnumField<DataReadDialog.Table>(DataReadDialog.Table.RFU7);
	
	/**
	 * Array of EnumInOutTypes values built from a template element that starts as OUT_RELAY_1A.
	 */
	@TrameField
	public ArrayBitsField inOuts = new ArrayBitsField<EnumField<EnumInOutTypes>>(new EnumField<EnumInOutTypes>(EnumInOutTypes.OUT_RELAY_1A), 10, 4);
}
