/*
 * Groups network preferences: a BitsEnumField over EnumNetworks, then fps, width, height, quality
 * and type. This is the same data that DataUpdateDialog splits between fps and ImageFormat, here
 * in one declaration-ordered structure.
 */
package com.fenvodex.trames.dataDefinition.platine3G.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class NetworkPref {
	@TrameField
	public BitsEnumField<EnumNetworks> networks = new  BitsEnumField<>(EnumNetworks.class);
	
	@TrameField
	public ByteField fps = new ByteField();
	
	@TrameField 
	public ShortField width = new ShortField();
	
	@TrameField
	public ShortField height = new ShortField();
	
	@TrameField
	public ByteField quality = new ByteField();
	
	@TrameField
	public ByteField type = new ByteField();
}
