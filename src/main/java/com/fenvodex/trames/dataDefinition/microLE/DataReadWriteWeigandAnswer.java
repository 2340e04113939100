/*
 * Answer holding errorCode, which gets no instance here, and an EnumWeigandType value created in
 * the declaration, tagged with message type 0xA7D.
 */
package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumWeigandType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

@TrameMessageType( value=0xA7D, lastUpdate="2011-08-24") // Answer read write
public class DataReadWriteWeigandAnswer extends DataDefinitionAnswer
{
	@TrameField
	public ByteField                errorCode;
	@TrameField
	public EnumField<EnumWeigandType>           type = new EnumField<EnumWeigandType>(EnumWeigandType.class);
}
