/*
 * Defines an answer that keeps its content unparsed in a memo field defaulting to "{}", and has no
 * message type annotation. Both its validity and its error code depend only on isInformed(): an
 * informed answer is valid with code 1, otherwise it is invalid with code 0xFF.
 */
package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.MemoField;

public class DataRawAnswer extends DataDefinitionAnswer
{
	@TrameField
	public MemoField rawData = new MemoField("{}");

	@Override
	public boolean isValid()
	{
		return this.isInformed();
	}
	
	@Override
	public byte getErrorCode()
	{
		return (this.isInformed() ? (byte)1 : (byte)0xFF);
	}	
}
