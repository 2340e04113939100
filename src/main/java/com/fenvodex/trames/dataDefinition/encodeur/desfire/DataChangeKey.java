/*
 * Declares the change-key request: version, key number and key version, then a new key and an old
 * key, each followed by hidden rfu padding, and finally a keyAuthentification byte. typeCrypt sets
 * the sizes of both key blocks through the constructor's listener. It starts at AES, which matches
 * the initial lengths of 16 and 8 bytes.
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

@TrameMessageType(value=202,lastUpdate="2011-05-24")
public class DataChangeKey extends AbstractDataDefinition {

	@TrameField	public ByteField version;
	@TrameField	public ByteField keyNum;
	@TrameField	public ByteField keyVersion;
	/**
	 * Unlike the crypt types in the other key requests, typeCrypt carries only the display
	 * annotation, and it links to both newKey and oldKey.
	 */
	@TrameFieldDisplay(linkedField="newKey,oldKey") public EnumField<EnumDesfireCryptage>	typeCrypt = new EnumField<EnumDesfireCryptage>(EnumDesfireCryptage.AES);
	@TrameField	public ArrayByteField newKey = new ArrayByteField(16);
	@TrameField	@TrameFieldDisplay(visible=false) public ArrayByteField rfu1  = new ArrayByteField(8);
	@TrameField	public ArrayByteField oldKey = new ArrayByteField(16);
	@TrameField	@TrameFieldDisplay(visible=false) public ArrayByteField rfu2  = new ArrayByteField(8);
	@TrameField	public ByteField keyAuthentification;
	
	public DataChangeKey()
	{
		typeCrypt.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType field,Object oldValue,Object newValue) 
			{
				// Both key blocks always get the same size. Each key with its rfu totals 24 bytes
				// (DES 8 + 16, TROISKTDES 24 + 0), so the message length stays the same whichever
				// crypt type is chosen.
				switch (typeCrypt.getValue())
				{
					case DES:
						newKey.setLength(8);
						rfu1.setLength(16);
						oldKey.setLength(8);
						rfu2.setLength(16);
					break;
					case TDES:
						newKey.setLength(16);
						rfu1.setLength(8);
						oldKey.setLength(16);
						rfu2.setLength(8);
					break;
					case TROISKTDES:
						newKey.setLength(24);
						rfu1.setLength(0);
						oldKey.setLength(24);
						rfu2.setLength(0);
					break;
					case AES:
						newKey.setLength(16);
						rfu1.setLength(8);
						oldKey.setLength(16);
						rfu2.setLength(8);
					break;
				}
			}
			
		});
	}
	
}
