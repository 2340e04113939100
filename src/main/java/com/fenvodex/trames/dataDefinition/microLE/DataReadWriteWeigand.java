/*
 * Request with a write flag and an EnumWeigandType value, tagged with message type 0xA7C; its
 * answer class carries 0xA7D and echoes the same enum type.
 */
package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumWeigandType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.EnumField;

@TrameMessageType( value=0xA7C, lastUpdate="2011-08-24") // read write
public class DataReadWriteWeigand extends AbstractDataDefinition
{
	@TrameField
	public BooleanField 			write = new BooleanField();
	@TrameField
	public EnumField<EnumWeigandType>           	type = new EnumField<EnumWeigandType>(EnumWeigandType.class);
}
