/*
 * Request frame asking for one group of parameters on a channel; typeParam picks the group, and
 * DataReadParametersAnswer reads that field later to decide how its reply is laid out.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(0x1B26)
public class DataReadParameters extends AbstractDataDefinition
{
	public enum ParametersOrigines
	{
		UNDEFINED, EVENTS, CENTRALE_PERIPH, PLATINE, CR_FIRMEWARE_PERIPH, INT_B6F
	}

	@TrameField
	public ByteField canals;

	/**
	 * Defaults to UNDEFINED, which the answer's switch does not handle, so params stays unset.
	 */
	@TrameField
	public EnumField<ParametersOrigines> typeParam = new EnumField<ParametersOrigines>(ParametersOrigines.UNDEFINED);

	@TrameField
	public ShortField rfu;
}
