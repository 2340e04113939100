/*
 * Request 0x2286 carrying an rfu short, a version byte flagged as the version field, and a set of
 * EnumLeds bits whose initial value is 0L.
 */
package com.fenvodex.trames.dataDefinition.PIO;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.PIO.structure.EnumLeds;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 0x2286, lastUpdate = "2011-10-20")
public class DataSetLedsMode extends AbstractDataDefinition
{
	/**
	 * Declared first, ahead of version, but marked visible = false so that it is kept out of
	 * display.
	 */
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ShortField rfu;
	@TrameField
	(isVersionField = true)
	public ByteField version;
	@TrameField
	public BitsEnumField< EnumLeds> leds = new BitsEnumField< EnumLeds>(EnumLeds.class, 0L);
}
