/*
 * Decodes an answer in one of two ways. A multipoint frame whose source byte is 250 is read as a
 * fixed layout: error code, version, then two 8-byte bitmaps of units that answered OK and units
 * in error. Any other frame goes to the standard decoding of the base class. The parent trame must
 * be set before setData is called, because the choice depends on its protocol and source.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;

import java.util.ArrayList;
import java.util.Arrays;

public class DataDefinitionUsedByMultiCastAnswer extends DataDefinitionAnswer{

	@TrameField(codeResult=true)
	public ByteField	errorCode = new ByteField((byte) -1);

	@TrameField(isVersionField=true)
	public ByteField	version;
	
	public ArrayList<Integer> listUnitOK;
	public ArrayList<Integer> listUnitError;

	
	@Override
	public void setData(byte[] newData) {
		// Masking with 0xff compares the low eight bits as an unsigned value, so a source byte
		// stored as -6 still matches 250.
		boolean multicastAnswer = getParentTrame().getProtocol() == Protocols.MULTI_POINTS && (getParentTrame().getSource() & 0xff) == 250;
		
		//Si c'est une trame multicast
		if(multicastAnswer)
		{
			listUnitOK = new ArrayList<Integer>();
			listUnitError = new ArrayList<Integer>();

			//Extraction du code d'erreur
			errorCode.setValue(newData[0]);
			version.setValue(newData[1]);
		
			//Les 8 octets suivant, indique les unites OK
			listUnitOK = extractListUnit(Arrays.copyOfRange(newData, 2, 10));
			//Les 8 octets suivant, indique les unites KO
			listUnitError = extractListUnit(Arrays.copyOfRange(newData, 10, 18));
			
			setInformed(true);
		}
		else
		{
			//La standard
			super.setData(newData);
		}
	}
	
	private ArrayList<Integer> extractListUnit(byte[] subListOfByte)
	{
		ArrayList <Integer>unitsTab = new ArrayList<Integer>();
		
		//Parcours des 8 octets
		for(int i = 0 ; i < subListOfByte.length;i++){
			
			byte oneByte = subListOfByte[i];
			
			//Parcours des 8 bits
			for(int j = 0 ; j < 8 ; j++)
			{
				// Bit j of byte i stands for unit i*8+j, least significant bit first. For example,
				// byte 1 with value 0x05 gives units 8 and 10, and bit 7 of a negative byte still
				// tests as 128.
				int current = ((int)oneByte) & (1 << j);
				if(current > 0)
				{
					unitsTab.add((i*8) + j);
				}
			}
		}
	
		return unitsTab;
	}
	
}
