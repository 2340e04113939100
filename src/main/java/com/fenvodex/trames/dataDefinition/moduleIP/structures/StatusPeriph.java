package com.fenvodex.trames.dataDefinition.moduleIP.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

/**
 * Structure d'état de périphérique (numéro mac + état) permettant de savoir si le périphérique est connecté et si est activé
 */
public class StatusPeriph
{
	/** Numéro mac de production */
	@TrameField
	public HexaStringField macProd = new HexaStringField(4);

	/** Etat du périphérique */
	@TrameField
	public ByteField state = new ByteField();
}
