package com.fenvodex.trames.dataDefinition.srvAlarm;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateTime8Field;
import com.fenvodex.trames.fieldsTypes.MacProdField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * L'enregistrement d'une MIP
 *
 */
public class MipRecord implements Comparable<MipRecord> {

	/**L'adresse MAC de la MIP	*/
	@TrameField
	public MacProdField macProd = new MacProdField();
	
	/**version de la MIP	*/
	@TrameField
	public StringField version = new StringField(6);
	
	/** la date de la version	*/
	@TrameField
	public StringField dateVersion = new StringField(10);
	
	/**	l'id base de la MIP	*/
	@TrameField
	public ShortField idBase = new ShortField();
	
	/**	La derniere connexion réel de la MIP	*/
	@TrameField
	public DateTime8Field lastConnexion = new DateTime8Field();

	/**	le keep alive de la MIP	*/
	@TrameField
	public ByteField keepAlive = new ByteField();
	
	/**
	 * Etat de la MIP
	 * 	0 - Enregistré 
	 *  1 - Actif       
	 *  2 - Attente        
	 *  3 - Déconnecté 
	 */
	@TrameField
	public ByteField state = new ByteField();
	
	/**
	 * Every field already has a default instance, so nothing else needs to be built here.
	 */
	public MipRecord() {
		
	}

	/**
	 * Orders records by the text form of the MAC address, so sorting is alphabetical on that
	 * string rather than numeric; two records with the same MAC compare as equal.
	 */
	@Override
	public int compareTo(MipRecord other) {
		return macProd.toString().compareTo(other.macProd.toString());
	}
}
