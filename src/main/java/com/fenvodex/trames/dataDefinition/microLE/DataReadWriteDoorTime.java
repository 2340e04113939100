/*
 * Request holding a write flag and a doorTime byte that starts at 1, one layout serving both the
 * read and the write of the door time.
 */
package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Lecture ou écriture de tempo.
 * 
 */
@TrameMessageType( value=0xA70, lastUpdate="2011-08-24")
public class DataReadWriteDoorTime extends AbstractDataDefinition
{
	@TrameField
	public BooleanField 			write = new BooleanField();
	@TrameField
	public ByteField                doorTime = new ByteField(1);
}
