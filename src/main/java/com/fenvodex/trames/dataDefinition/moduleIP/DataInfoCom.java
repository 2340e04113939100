/*
 * Message made of a version byte starting at 0, a bit set of the eight InfoCom values starting
 * from mask 0, and four reserved bytes hidden from display. The InfoCom enum is declared here and
 * reused by DataInfoComAnswer for its own bit set.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(lastUpdate = "2012-07-04", value = 9260)
public class DataInfoCom extends AbstractDataDefinition {

	public static enum InfoCom {
		TEST_COM, BEGIN_DATA, RFU2, RFU3, RFU4, RFU5, RFU6, RFU7
	};

	@TrameField
	public ByteField version = new ByteField(0);

	@TrameField
	public BitsEnumField<InfoCom> infoCom = new BitsEnumField<InfoCom>(InfoCom.class, 0L);

	/** Ne pas utiliser */
	@TrameField @TrameFieldDisplay(visible=false)
	public ArrayByteField rfu = new ArrayByteField(4);
}
