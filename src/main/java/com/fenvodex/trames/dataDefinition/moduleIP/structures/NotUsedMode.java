/*
 * Parameter block for unused inputs, made only of twelve reserved bytes.
 */
package com.fenvodex.trames.dataDefinition.moduleIP.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;

public class NotUsedMode
{
	@TrameField
	public ArrayByteField rfu = new ArrayByteField(12);
}
