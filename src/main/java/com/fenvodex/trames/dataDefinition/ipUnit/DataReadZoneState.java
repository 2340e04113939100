package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Lire l'état des zones
 * 
 *
 */
@TrameMessageType(value = 0x4C18, lastUpdate = "2016-06-02")
public class DataReadZoneState extends AbstractDataDefinition {

	/**
	 * All three fields start at zero, so callers set zoneNumber and a fresh askNumber themselves
	 * before sending.
	 */
	@TrameField
	public ByteField version = new ByteField(0);
	
	@TrameField
	public ShortField zoneNumber = new ShortField(0);

	/**
	 * Numéro de demande, il faut mettre un numéro différent pour toutes les demandes !
	 */
	@TrameField
	public ShortField askNumber = new ShortField(0);

}
