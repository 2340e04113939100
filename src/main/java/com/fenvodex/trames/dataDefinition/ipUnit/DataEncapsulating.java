/*
 * Message 65290 that wraps another data definition. Destination levels, message number, source and
 * version precede the inner message's bytes in data. setDataTrame stores the inner definition,
 * copies its message type into numMsg and copies its bytes into data; getDataTrame returns the
 * stored definition.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

import java.util.logging.Level;
import java.util.logging.Logger;

@TrameMessageType(value=65290,lastUpdate = "2015-10-01")
public class DataEncapsulating extends AbstractDataDefinition{

	@TrameField
	public ByteField destNiv1;
	
	@TrameField
	public ByteField destNiv2;
	
	@TrameField
	public ByteField destNiv3;
	
	@TrameField
	public ShortField numMsg;
	
	@TrameField
	public ByteField source;
	
	@TrameField
	public ByteField version = new ByteField(0);
	
	@TrameField
	public ArrayByteField data = new ArrayByteField();
	
	
	/**
	 * Inner definition given to setDataTrame; it stays null until that call.
	 */
	private AbstractDataDefinition dataTrame = null;
	
	
	/**
	 * Trame encapsulée
	 */
	public AbstractDataDefinition getDataTrame() {
		return dataTrame;
	}

	/**
	 * Préparation de l'envoi
	 * @param dataTrame
	 */
	public void setDataTrame(AbstractDataDefinition dataTrame) {
		// dataTrame is assigned first. If a later step throws, for instance on a null argument,
		// the exception is only logged at SEVERE, and numMsg and data may be left unchanged.
		try{
			//Ajout de la trame
			this.dataTrame = dataTrame;
			numMsg.setValue(dataTrame.getDataDefMessageType());
			data.fromBytes(dataTrame.getData());
		}catch(Exception ex){
			//TODO A gérer l'erreur
			Logger.getLogger(DataEncapsulating.class.getName()).log(Level.SEVERE, null, ex);
		}
		
		//On ne fait pas remonter le changement
	}

	
	
}
