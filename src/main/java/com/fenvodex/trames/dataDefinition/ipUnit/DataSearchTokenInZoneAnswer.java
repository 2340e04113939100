package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataSearchTokenZone;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

import java.lang.reflect.Field;

/**
 * Réponse de la recherche de tokens dans une zone
 * 
 *
 */
@TrameMessageType(value = 0x4C1B, lastUpdate = "2016-06-02")
public class DataSearchTokenInZoneAnswer extends DataDefinitionAnswer {

	@TrameField
	public ByteField errorCode = new ByteField((byte) 0xFF);

	@TrameField
	public ByteField version = new ByteField(0);

	/**
	 * Nombre de token dans la liste
	 */
	@TrameField
	public ByteField tokenCount = new ByteField(0);

	/**
	 * Les tokens trouvés et leurs zones
	 */
	@TrameField
	public ArrayField<ObjectField<DataSearchTokenZone>> listToken = new ArrayField<ObjectField<DataSearchTokenZone>>(new ObjectField<DataSearchTokenZone>(new DataSearchTokenZone()),0);

	/**
	 * Decoded by hand because token entries vary in length: fixed fields are read in getFields
	 * order from a running offset, then the token list is rebuilt from tokenCount.
	 */
	@Override
	public void setData(byte[] data) {
		// Impossible de régler le problème des informations dynamiques !
		// Je tente donc de le decoder à la mano....
	
		// Pour la décodage des informations automatiques !
		Field[] liste = this.getFields();
		
		// Position dans le tableau des infos utiles
		int position = 0;
		
		for (Field varField : liste) {
			// Information utile.... (champ correspondant à la version de la classe)
			if (fieldEnabledInVersion(varField)) {
				IFieldTrameType field = getField(varField);
				
				// Cas du tableau dynamique, il faut le faire à la main
				if (field == listToken) {
					// listToken is read after this loop, so it has to remain the last field; a
					// field placed after it would be read from the list bytes.
					continue;
				}
				
				// Fields beyond the end of the buffer are not read and keep their defaults.
				if (data.length - position > 0) {
					byte[] newTab = new byte[data.length - position];
					
					System.arraycopy(data, position, newTab, 0, newTab.length);
					field.fromBytes(newTab);
					// donc ajout de la taille
					position += field.length();
				}
			}
		}
		
		// Il restera donc le dernier champ, donc le tableau !
		listToken = new ArrayField<ObjectField<DataSearchTokenZone>>(new ObjectField<DataSearchTokenZone>(new DataSearchTokenZone()), tokenCount.getValue());
		// Significant !!
		listToken.setDynLength(false);
		byte[] newTab = new byte[Math.max(0, data.length - position)];
		if (newTab.length > 0) {
			System.arraycopy(data, position, newTab, 0, newTab.length);
		}
		
		for (int index = 0; index < tokenCount.getValue(); index++) {
			
			// Each entry needs at least 9 bytes: eight leading bytes, then the zone count at
			// offset 8.
			if (position < 0 || data.length - position < 9) {
				break;
			}
			
			// Recopie du tableau de donnée
			byte[] newData = new byte[data.length - position];
			System.arraycopy(data, position, newData, 0, newData.length);
			
			if (data.length - position > 0) {
				// information sur le nombre de zone...
				byte zoneCount = newData[8];
				
				// A negative zone count (a byte above 127 as signed Java byte) stops decoding;
				// otherwise the entry spans 9 + 6 × zoneCount bytes, e.g. 2 zones take 21 bytes.
				if (zoneCount < 0) {
					break;
				}
				
				// Recréation de l'item
				listToken.setItem(index, new ObjectField<DataSearchTokenZone>(new DataSearchTokenZone(zoneCount)));
				
				// ajout de la taille du champ.... ToDo à améliorer...
				position += 9 + zoneCount * 6;
				
				// réimplémentation des informations !
				listToken.getItem(index).fromBytes(newData);
			}
			
		}
		
		// Marked informed even when the loop stopped early; later entries keep the items built
		// from tokenCount.
		setInformed(true);
	}}
