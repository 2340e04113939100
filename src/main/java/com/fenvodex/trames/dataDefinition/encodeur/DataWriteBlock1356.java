/*
 * Request 0x32 that writes one block: a block number, then the key type and key number as enums
 * that supply byte codes, then the block content.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

/**
 * The data block is fixed at 16 bytes, and keyType defaults to CLE_A and keyNum to CLE_FDI until
 * the caller changes them.
 */
@TrameMessageType(value = 0x32, lastUpdate = "2014-07-30")
public class DataWriteBlock1356 extends AbstractDataDefinition {

	/**
	 * Numéro du block<br>
	 */
	@TrameField
	public ByteField blockNum = new ByteField();

	/**
	 * Type de clé<br>
	 */
	@TrameField
	public EnumField<EnumKeyType> keyType = new EnumField<EnumKeyType>(EnumKeyType.CLE_A);

	/**
	 * Numéro de la clé<br>
	 */
	@TrameField
	public EnumField<EnumKeyNum> keyNum = new EnumField<EnumKeyNum>(EnumKeyNum.CLE_FDI);

	/**
	 * Données du block<br>
	 */
	@TrameField
	public ArrayByteField dataBlock = new ArrayByteField(16, false);

}
