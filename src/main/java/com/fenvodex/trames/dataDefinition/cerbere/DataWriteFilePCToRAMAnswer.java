/*
 * Answer message type 10531: a page count and the current page, then an error code, a version
 * starting at 0 and a filename field sized 12.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(10531)
public class DataWriteFilePCToRAMAnswer extends DataDefinitionAnswer
{
	@TrameField
	public ShortField	countPage;
	@TrameField
	public ShortField	currentPage;	

	@TrameField
	public ByteField	errorCode;
	
	@TrameField
	public ByteField	version	= new ByteField(0);
				
	@TrameField
	public StringField	filename	= new StringField(12);
}
