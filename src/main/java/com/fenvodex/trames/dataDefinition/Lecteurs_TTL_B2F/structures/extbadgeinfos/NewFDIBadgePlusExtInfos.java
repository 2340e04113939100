/*
 * Has the same members as NewFDIBadgeExtInfos, but the number field is built with 7 instead of 4,
 * and no field here carries a @TrameField annotation.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.extbadgeinfos;

import com.fenvodex.trames.fieldsTypes.ByteBufferField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

public class NewFDIBadgePlusExtInfos
{
	public HexaStringField number = new HexaStringField(7);
	public ByteBufferField mad11 = new ByteBufferField();
	public ByteBufferField mad12 = new ByteBufferField();
	public ByteBufferField mad21 = new ByteBufferField();
	public ByteBufferField mad22 = new ByteBufferField();
	public ByteBufferField mad23 = new ByteBufferField();
}
