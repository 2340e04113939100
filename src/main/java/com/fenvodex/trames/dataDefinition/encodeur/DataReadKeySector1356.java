/*
 * Request naming a sector number, a key type defaulting to CLE_A and a key number defaulting to
 * CLE_FDI. sectorNum has no initializer, so it is null until assigned.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

@TrameMessageType(value=0x0000001A)
public class DataReadKeySector1356 extends AbstractDataDefinition {

	@TrameField
	public ByteField sectorNum;
	@TrameField
	public EnumField<EnumKeyType> keyType = new EnumField<EnumKeyType>(EnumKeyType.CLE_A);
	@TrameField
	public EnumField<EnumKeyNum> keyNum = new EnumField<EnumKeyNum>(EnumKeyNum.CLE_FDI);

}
