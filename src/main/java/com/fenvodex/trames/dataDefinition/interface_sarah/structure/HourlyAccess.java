/*
 * Holds seven byte @TrameField fields with no message type or base class. def and indice use the
 * default constructor, while jours and the start and end hour and minute bytes start at 0.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah.structure;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;

public class HourlyAccess
{
	@TrameField
	public ByteField def = new ByteField();
	
	@TrameField
	public ByteField indice = new ByteField();
	
	@TrameField
	public ByteField jours = new ByteField(0);
	
	@TrameField
	public ByteField minuteDeb = new ByteField(0);
	
	@TrameField
	public ByteField heureDeb = new ByteField(0);
	
	@TrameField
	public ByteField minuteFin = new ByteField(0);
	
	@TrameField
	public ByteField heureFin = new ByteField(0);

}
