/*
 * Groups related settings as public @TrameField members, each a ready-made field object, so the
 * class has no methods and the field types hold all value handling.
 */
package com.fenvodex.trames.dataDefinition.microLE.structure;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

public class BalAsc
{
	@TrameField
	public ByteField tempoRelay = new ByteField();
	/**
	 * Built from the EnumBalManage class object, so its three constants are the only choices it
	 * holds.
	 */
	@TrameField
	public EnumField<EnumBalManage> relay = new EnumField<EnumBalManage>(EnumBalManage.class);
	@TrameField
	public ByteField firstRelay = new ByteField();
	@TrameField
	public ByteField lastRelay = new ByteField();

	@TrameField
	public ByteField tempoDetdets = new ByteField(0,7);

	@TrameField
	public BooleanField minutes = new BooleanField(false,1);
	
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ArrayByteField rfu = new ArrayByteField(79, false);
}
