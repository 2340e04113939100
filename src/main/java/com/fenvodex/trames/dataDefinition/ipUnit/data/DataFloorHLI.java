/*
 * Describes a floor entry: index and numbering fields, two option sets of eight flags each, and a
 * nested data object created as a DataFloorKone.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataFloorHLI extends AbstractDataPassan {

	public enum EnumTypeFloorOption1 {
		KONE,
		RFU1,
		RFU2,
		RFU3,
		RFU4,
		RFU5,
		RFU6,
		RFU7,
	}

	public enum EnumTypeFloorOption2 {
		RFU0,
		RFU1,
		RFU2,
		RFU3,
		RFU4,
		RFU5,
		RFU6,
		IPERVOICE,
	}

	@TrameField
	public ByteField integrity = new ByteField();
	@TrameField
	public ByteField index = new ByteField();
	@TrameField
	public ShortField arcNum = new ShortField();
	@TrameField
	public BitsEnumField<EnumTypeFloorOption1> type1 = new BitsEnumField<EnumTypeFloorOption1>();
	@TrameField
	public BitsEnumField<EnumTypeFloorOption2> type2 = new BitsEnumField<EnumTypeFloorOption2>();
	/**
	 * Nothing in this class reads type1 or type2 to choose the payload, so data stays a
	 * DataFloorKone whatever the options hold.
	 */
	@TrameField
	public ObjectField<AbstractDataPassan> data = new ObjectField<AbstractDataPassan>(new DataFloorKone());

}
