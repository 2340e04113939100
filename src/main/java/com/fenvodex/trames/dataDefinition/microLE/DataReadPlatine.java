package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Recherche d'une carte badge sur la platine.
 */

@TrameMessageType(value=0xA6C, lastUpdate="2011-08-23")
public class DataReadPlatine extends AbstractDataDefinition {

    /**
     * Version de la trame
     */
    @TrameField(isVersionField = true)
    public ByteField version;

    /**
     * Numéro du reader (1 ou 2)
     */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField mode = new ByteField(0x11);

	/**
	 * Numéro de page de la donnée recherchée (0-31)
	 */
	@TrameField
	public ByteField offset;
}
