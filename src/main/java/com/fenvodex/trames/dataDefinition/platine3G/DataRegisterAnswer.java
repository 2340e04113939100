/*
 * Defines answer message type 18231 directly on DataDefinitionAnswer. It therefore declares its
 * own result and version fields ahead of target, retCode and ind.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

@TrameMessageType(value = 18231, lastUpdate = "2015-04-20", orderedFields = true)
public class DataRegisterAnswer extends DataDefinitionAnswer {

	/**
	 * This field is flagged as the result code and defaults to 1. The version field after it
	 * starts at 0.
	 */
	@TrameField(order = 10, codeResult = true)
	public ByteField errCode = new ByteField(1);
	
	@TrameField(order = 20, isVersionField = true)
	public ByteField version = new ByteField(0);

	@TrameField(order = 30)
	public UIntegerField target;

	@TrameField(order = 40)
	public ByteField retCode;

	@TrameField(order = 50)
	public UIntegerField ind = new UIntegerField();
}
