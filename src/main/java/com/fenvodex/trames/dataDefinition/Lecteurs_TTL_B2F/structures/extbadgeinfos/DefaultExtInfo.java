/*
 * Extended badge info holding only a hex number field, built with 0 rather than the 4 or 7 of
 * other badge types.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.extbadgeinfos;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

public class DefaultExtInfo
{
	@TrameField
	public HexaStringField number = new HexaStringField(0);
}
