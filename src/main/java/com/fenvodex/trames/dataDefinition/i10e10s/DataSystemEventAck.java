package com.fenvodex.trames.dataDefinition.i10e10s;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Acknowledgement frame: a two-byte error code, then the version byte, then a response byte that
 * defaults to 1 (not ok) until set to 0.
 */
@TrameMessageType(value=0x2284, lastUpdate = "2011-10-20")
public class DataSystemEventAck extends AbstractDataDefinition {

	/**
	 * Erreur de reponse
	 * 0 si ok
	 * 0x0001 si longueur du champs numeros des sorties en alarmes erreur
	 * 0x0055 si erreur dans le parametrage des sorties lors du lancement
	 */
	@TrameField
	public ShortField errorCode;

	/**
	 * Numero de version de la trame
	 */
	@TrameField(isVersionField=true)
	public ByteField version;

	/**
	 * Acquiment ( 0x00 = ok ou 0x01 sinon ) (DataState Answer )
	 */
	@TrameField
	public ByteField response = new ByteField(1);

}
