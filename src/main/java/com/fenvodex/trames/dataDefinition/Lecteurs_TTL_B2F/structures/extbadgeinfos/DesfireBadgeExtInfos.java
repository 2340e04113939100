/*
 * Extended badge info made of a hex number field built with 7, followed by a byte buffer named
 * dir.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.extbadgeinfos;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

public class DesfireBadgeExtInfos
{
	@TrameField
	public HexaStringField number = new HexaStringField(7);
	@TrameField
	public ByteBufferField dir = new ByteBufferField();
}
