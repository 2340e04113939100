/*
 * Seven public ByteField members with no logic; def and indice use the no-argument constructor,
 * while jours through heureFin start from 0.
 */
package com.fenvodex.trames.dataDefinition.microLE.structure;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;

public class HourlyAccess {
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
