/*
 * Frame payload of two short frame fields, a zone number and a sub-zone number.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataZoneSubZone extends AbstractDataPassan {

	@TrameField()
	public ShortField zoneNumber = new ShortField();

	@TrameField()
	public ShortField subZoneNumber = new ShortField();

}
