/*
 * Frame payload that pairs an unsigned integer dateHour with a short zone number, both marked as
 * frame fields.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

public class DataZoneNumDate extends AbstractDataPassan {

	@TrameField()
	public UIntegerField dateHour = new UIntegerField();

	@TrameField()
	public ShortField zoneNum = new ShortField();
}
