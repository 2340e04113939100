/*
 * Declares the authentication request as annotated fields: key number, version, crypt type, key
 * bytes and hidden rfu padding. A listener registered in the constructor resizes key and rfu
 * whenever typeCrypt changes. The initial 16 and 8 bytes match the AES default.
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

@TrameMessageType(value=194,lastUpdate="2011-05-25")
public class DataAuthenticate extends AbstractDataDefinition {

	@TrameField public ByteField keyNum;
	@TrameField public ByteField version;
	@TrameField @TrameFieldDisplay(linkedField="key") public EnumField<EnumDesfireCryptage>	typeCrypt = new EnumField<EnumDesfireCryptage>(EnumDesfireCryptage.AES);
	@TrameField public ArrayByteField key = new ArrayByteField(16);
	@TrameField @TrameFieldDisplay(visible=false) public ArrayByteField rfu = new ArrayByteField(8);
	public DataAuthenticate()
	{
		typeCrypt.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType field,Object oldValue,Object newValue) 
			{
				// Key plus rfu stays at 24 bytes in every case (DES 8 + 16, TROISKTDES 24 + 0), so
				// the frame size does not vary. A value outside these four cases leaves both
				// lengths unchanged.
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
