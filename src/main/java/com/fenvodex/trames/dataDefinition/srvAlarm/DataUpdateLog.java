package com.fenvodex.trames.dataDefinition.srvAlarm;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinitionFromDevice;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

/**
 * Mettre a jour la valeur du log dans le service alarme
 *
 */
@TrameMessageType(value=0xEE07,lastUpdate="2012-02-27 11:33")
public class DataUpdateLog extends AbstractDataDefinitionFromDevice {
	/**	la version	*/
	@TrameField
	public ByteField version;
	
	/**	niveau de log de l'application 	*/
	@TrameField
	public EnumField<EnumLogLevel> appliLog = new EnumField<EnumLogLevel>(EnumLogLevel.class, 0);
	
	/**	niveau de log du développeur	*/
	@TrameField
	public EnumField<EnumLogLevel> developperLog = new EnumField<EnumLogLevel>(EnumLogLevel.class, 0);
}
