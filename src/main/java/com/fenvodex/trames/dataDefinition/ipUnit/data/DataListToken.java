/*
 * Lays out a token-list record: an integrity byte, a packed numberCount byte and ten records, each
 * a hex serial number plus a token type. Listeners keep numberCount and its two display nibbles,
 * number and count, in step in both directions, and the inherited changeInProgress flag stops the
 * split from re-entering itself.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

public class DataListToken extends AbstractDataPassan
{
	public class DataOneToken
	{
		@TrameField
		public HexaStringField					serialNum						= new HexaStringField(7);

		@TrameField
		public EnumField<DataToken.EnumTokenType>	type							= new EnumField<DataToken.EnumTokenType>(DataToken.EnumTokenType.class);
	}
	
	// INTEGRITY BYTE (=0)
	@TrameField
	public ByteField				integrity							= new ByteField();
		
	//Numero de card dans la sequence
	@TrameField
	@TrameFieldDisplay(visible = true)
	public ByteField			numberCount							= new ByteField();
	
	@TrameFieldDisplay
	public ByteField			number							= new ByteField();
	
	@TrameFieldDisplay
	public ByteField			count							= new ByteField();

	@TrameField
	public ArrayField<ObjectField>			records								= new ArrayField<ObjectField>(new ObjectField(new DataOneToken()), 10, false);
	
	
	public DataListToken()
	{
		this.numberCount.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue)
			{
				//If change in progress return
				if(changeInProgress == true)
				{
					return;
				}
				
				try
				{
					changeInProgress = true;
					
					// The low nibble is number and the high nibble is count: numberCount 0x35
					// gives number 5 and count 3.
					DataListToken.this.number.setValue(DataListToken.this.numberCount.getValue() & 0x0F);
					DataListToken.this.count.setValue(DataListToken.this.numberCount.getValue() >> 4 & 0x0F);
				}
				finally
				{
					changeInProgress = false;
				}
			}
		});
		
		this.number.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue)
			{
				// Passes width 4 at offset 0, the nibble decoded above, so with count 3 setting
				// number to 7 gives numberCount 0x37.
				setMaskValue(DataListToken.this.numberCount, DataListToken.this.number.getValue(), 8, 4, 0);
			}
		});
		
		this.count.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue)
			{
				// Same as for number, but at offset 4, the high nibble.
				setMaskValue(DataListToken.this.numberCount, DataListToken.this.count.getValue(), 8, 4, 4);
			}
		});
	}
}
