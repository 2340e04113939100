/*
 * Answer message laid out like DataInfoCom with an error code in front. It holds error code and
 * version bytes, an InfoCom bit set starting from mask 0, and four hidden reserved bytes.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(lastUpdate = "2012-07-04", value = 9261)
public class DataInfoComAnswer extends DataDefinitionModuleIPAnswer {

	/**
	 * errorCode and version have no initializer, unlike the bit set and the reserved bytes, so
	 * they are null until something sets them.
	 */
	@TrameField
	public ByteField errorCode;

	@TrameField
	public ByteField version;

	@TrameField
	public BitsEnumField<DataInfoCom.InfoCom> infoCom = new BitsEnumField<DataInfoCom.InfoCom>(DataInfoCom.InfoCom.class, 0L);

	/** Ne pas utiliser */
	@TrameField @TrameFieldDisplay(visible=false)
	public ArrayByteField rfu = new ArrayByteField(4);

}
