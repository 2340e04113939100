package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.IDataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

import java.nio.ByteBuffer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Unwraps an encapsulated answer into the inner answer frame given through setDataTrame.
 */
@TrameMessageType(value=65290,lastUpdate = "2015-10-01")
public class DataEncapsulatingAnswer extends DataDefinitionAnswer{

	@TrameField
	public ByteField errorCode = new ByteField((byte) -1);
	
	@TrameField
	public ByteField version;
	
	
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
	public ArrayByteField data = new ArrayByteField();
	
	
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
		try{
			//Ajout de la trame
			this.dataTrame = dataTrame;
			numMsg.setValue(dataTrame.getDataDefMessageType());
			data.fromBytes(dataTrame.getData());
		}catch(Exception ex){
			//TODO A gérer l'erreur
			Logger.getLogger(DataEncapsulating.class.getName()).log(Level.SEVERE, null, ex);
		}
		
		//On ne remonte pas le changement
	}


	@Override
	public void setData(byte[] newData) {
		// Starts uninformed; only a complete, matching reply sets it back to true.
		setInformed(false);
		
		//Trame contenant une donnée
		if(newData.length > 0)
		{
			//On doit avoir la trame encapsulée paramétrée
			if(dataTrame != null && dataTrame instanceof IDataDefinitionAnswer){
				try{
					ByteBuffer bb = ByteBuffer.wrap(newData);
					
					//On doit avoir un minimum de 1 octet + celui du statusCode
					if(newData.length > 1){
						errorCode.setValue(bb.get());
						version.setValue(bb.get());
						source.setValue(bb.get());
						destNiv1.setValue(bb.get());
						destNiv2.setValue(bb.get());
						destNiv3.setValue(bb.get());
						// The message number is sent low byte first, while ByteBuffer reads high
						// byte first by default.
						short msgNum = Short.reverseBytes(bb.getShort());
						numMsg.setValue(msgNum);
					
						// A reply for another message type is only logged at FINE and leaves the
						// frame uninformed.
						if(msgNum != dataTrame.getParentTrame().getMessageTypeAnswer()){
							Logger.getLogger("trames").log(Level.FINE,"Mauvais type attendu {0} , reçu {1}",new Object[]{Integer.toHexString(dataTrame.getParentTrame().getMessageTypeAnswer()),Integer.toHexString(msgNum)});
						}
						else {
							//On recreer la trame de donnee avec uniquement leur data.
							byte[] newTabData = new byte[bb.remaining()];
							// Everything after the 8-byte header is handed to the inner answer as
							// its own data.
							System.arraycopy(newData, newData.length - bb.remaining(), newTabData, 0, bb.remaining());
							//Extraction des donnees suivantes
							((IDataDefinitionAnswer)dataTrame).setData(newTabData);
							
							setInformed(true);
						}
					}
				}catch(Exception ex){
					//TODO A gérer l'erreur
					Logger.getLogger("trames").log(Level.SEVERE,null,ex);
				}
			}
		}
	}


	/**
	 * Always valid, so it is never rejected on its own field checks.
	 */
	@Override
	public boolean isValid() {
		return true;
	}


}
