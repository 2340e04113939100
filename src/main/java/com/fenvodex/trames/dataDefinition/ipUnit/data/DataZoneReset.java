/*
 * Frame payload holding only a zone number as a short frame field.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataZoneReset extends AbstractDataPassan {

	@TrameField()
	public ShortField zoneNumber = new ShortField();

}
