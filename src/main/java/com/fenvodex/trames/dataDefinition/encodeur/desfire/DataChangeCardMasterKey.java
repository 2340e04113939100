/*
 * Declares the request that changes the card master key: a version byte, a crypt type, the key
 * bytes and hidden rfu padding. Unlike the authentication request it has no key number. The
 * constructor's listener resizes key and rfu whenever typeCrypt changes, starting from the AES
 * sizes of 16 and 8.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

@TrameMessageType(value=206,lastUpdate="2011-05-25")
public class DataChangeCardMasterKey extends AbstractDataDefinition {

	@TrameField	public ByteField version;
	@TrameField @TrameFieldDisplay(linkedField="key") public EnumField<EnumDesfireCryptage>	typeCrypt = new EnumField<EnumDesfireCryptage>(EnumDesfireCryptage.AES);
	@TrameField public ArrayByteField key = new ArrayByteField(16);
	@TrameField @TrameFieldDisplay(visible=false) public ArrayByteField rfu = new ArrayByteField(8);
	public DataChangeCardMasterKey()
	{
		typeCrypt.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType field,Object oldValue,Object newValue) 
			{
				// This is the same table as in the authentication request: key and rfu always
				// total 24 bytes, for example TDES 16 + 8. Edit both switches together.
				switch (typeCrypt.getValue())
				{
					case DES:
						key.setLength(8);
						rfu.setLength(16);
					break;
					case TDES:
						key.setLength(16);
						rfu.setLength(8);
					break;
					case TROISKTDES:
						key.setLength(24);
						rfu.setLength(0);
					break;
					case AES:
						key.setLength(16);
						rfu.setLength(8);
					break;
				}
			}
			
		});
	}
	
}
