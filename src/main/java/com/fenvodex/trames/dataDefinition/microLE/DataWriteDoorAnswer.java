/*
 * Answer to a door write, carrying a version byte, a hidden mode byte that starts at 0x11 like the
 * request's, and errorCode, which gets no instance here.
 */
package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * ecriture des donnees d'une porte.
 * 
 */
@TrameMessageType( value=0xA6B, lastUpdate="2011-08-23")
public class DataWriteDoorAnswer extends DataDefinitionAnswer
{
	@TrameField( isVersionField=true )
	public ByteField                     version = new ByteField();
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField                     mode = new ByteField(0x11);
	@TrameField
	public ByteField                     errorCode;
}
