/*
 * Extended badge info made of a hex number field built with 4, then five byte buffers named mad11
 * through mad23, all annotated as frame fields.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.extbadgeinfos;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

public class NewFDIBadgeExtInfos
{
	/**
	 * NewFDIBadgePlusExtInfos has the same members, but its number is built with 7 instead.
	 */
	@TrameField
	public HexaStringField number = new HexaStringField(4);
	@TrameField
	public ByteBufferField mad11 = new ByteBufferField();
	@TrameField
	public ByteBufferField mad12 = new ByteBufferField();
	@TrameField
	public ByteBufferField mad21 = new ByteBufferField();
	@TrameField
	public ByteBufferField mad22 = new ByteBufferField();
	@TrameField
	public ByteBufferField mad23 = new ByteBufferField();
}
