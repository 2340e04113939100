package com.fenvodex.trames.dataDefinition.srvAlarm;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinitionFromDevice;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.MacProdField;

/**
 * Forcer l'update de certaine partie du cache
 *
 */
@TrameMessageType(value=0xEE01,lastUpdate="2013-04-23")
public class DataUpdateCache extends AbstractDataDefinitionFromDevice {
	/**
	 * MAC address of the device the cache update concerns.
	 */
	@TrameField
	public MacProdField adresseMacProd;
	
	/**	la version	*/
	@TrameField
	public ByteField version;
	
	/**
	 * 	Liste possible concernant le cache
	 */
	public static enum CacheUpdate {
		/**	Demande de recalculer le bit "On peut FDE" dans le paquet XVIII ALARMES > ALARME 5 	*/
		FDE_ACTIF,	// 1
		/**	Demande de suppression (mise a jour) de la MIP du cache 	*/
		DELETE_MIP,	// 2
		/**	Demande de rechargement d'une MIP dans le cache 	*/
		RELOAD_MIP,	// 4
		/**	Demande de traitement des données en attente d'envoi 	*/
		DATA_TOSEND,	// 8
		/**	Demande de traitement des appels en cours 	*/
		CALL,	//16
		/**	Demande de traitement des données temps réel (suppression, relecture, ...) 	*/
		REAL_TIME,	//32
		/**	Demande de desactiver le contact sentinel temporairement	*/
		DISABLE_SENTINEL,	//64
		/**	Demande d'actualisation des données du module écran tactile	*/
		SCREEN_UPDATE // 128
	}
	
	/** demande d'update cache pour une MIP ou FDE	*/
	@TrameField
	public BitsEnumField<CacheUpdate> cacheUpdate = new BitsEnumField<CacheUpdate>(CacheUpdate.class, 0L);
	
	/**
	 * Création du message
	 */
	public DataUpdateCache() {
		
	}
}
