/*
 * Base record for a unit found during network detection: its number, a state bit set, its MAC
 * address and a reader and peripheral state word, which the IP and RS485 records extend.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.MacField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataUnitNetworkDetection extends AbstractDataPassan
{
	/**
	 * RFU_1 and RFU_3 to RFU_5 hold ordinals 1, 3, 4 and 5, keeping COM_PC at 2 and COM_READERS
	 * and COM_PERIPHS at 6 and 7.
	 */
	public enum EnumState
	{
		COM_STATE,
		RFU_1,
		COM_PC,
		RFU_3,
		RFU_4,
		RFU_5,
		COM_READERS,
		COM_PERIPHS
	}
	
	@TrameField public ByteField number			           = new ByteField();
	@TrameField public BitsEnumField<EnumState> state      = new BitsEnumField<>();
	@TrameField public MacField mac				           = new MacField(false);
	@TrameField public ShortField stateReaderPeriph        = new ShortField(0);
}
