/*
 * Request frame carrying the board identifier as a MAC field, then a second hidden MAC field and a
 * short checksum field, in that order.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.MacProdField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Diffusion de l'identifiant (adresse MAC) de la carte.
 *
 */
@TrameMessageType(7106)
public class DataSetId extends AbstractDataDefinition
{
	@TrameField
	public MacProdField mac;

	@TrameField
	@TrameFieldDisplay(visible = false)
	public MacProdField udf;

	/**
	 * Nothing here computes this value, so whoever fills the frame must set crc.
	 */
	@TrameField
	public ShortField crc;

}
