/*
 * Groups the fields of one event record and carries no @TrameMessageType and no base class. All
 * eight @TrameField fields are created here: four bytes (rfu, origine, canal, codeEvent), a
 * HexaStringField num built with 4, a TimeSecondsField hour, a DateField date built with true and
 * an integer tag.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah.structure;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IntegerField;
import com.fenvodex.trames.fieldsTypes.TimeSecondsField;

public class EventInfo
{
	@TrameField
	public ByteField rfu = new ByteField();
	
	@TrameField
	public ByteField origine = new ByteField();
	
	@TrameField
	public ByteField canal = new ByteField();
	
	@TrameField
	public HexaStringField num = new HexaStringField(4);

	@TrameField 
	public ByteField codeEvent = new ByteField();
	
	@TrameField 
	public TimeSecondsField hour = new TimeSecondsField();
	
	@TrameField 
	public DateField date = new DateField(true);
	
	@TrameField 
	public IntegerField tag = new IntegerField();
}
