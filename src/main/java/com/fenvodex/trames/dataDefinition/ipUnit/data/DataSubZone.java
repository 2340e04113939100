/*
 * Holds a sub-zone record with an integrity byte, a 16-bit number and three pairs of zone number
 * and threshold. Every value in a pair starts at 65535, with all bits of the short set, and the
 * trailing rfu byte starts at 255.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataSubZone extends AbstractDataPassan {

	@TrameField
	public ByteField integrity = new ByteField();

	@TrameField
	public ShortField number = new ShortField();

	@TrameField
	public ShortField zoneNumber1 = new ShortField(65535);

	@TrameField
	public ShortField threshold1 = new ShortField(65535);

	@TrameField
	public ShortField zoneNumber2 = new ShortField(65535);

	@TrameField
	public ShortField threshold2 = new ShortField(65535);

	@TrameField
	public ShortField zoneNumber3 = new ShortField(65535);
	
	@TrameField
	public ShortField threshold3 = new ShortField(65535);
	
	@TrameField
	public ByteField rfu = new ByteField(255);

}
