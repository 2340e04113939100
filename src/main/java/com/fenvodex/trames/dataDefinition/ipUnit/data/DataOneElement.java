/*
 * Pairs a record type, defaulting to UNIT, with a short number starting at 0, forming one typed
 * element with no listeners or derived fields.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.ipUnit.EnumRecordType;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataOneElement extends AbstractDataPassan
{
	//Type
	@TrameField
	public EnumField<EnumRecordType>			type							= new EnumField<EnumRecordType>(EnumRecordType.UNIT);

	//number
	@TrameField
	public ShortField						number							= new ShortField(0);
}
