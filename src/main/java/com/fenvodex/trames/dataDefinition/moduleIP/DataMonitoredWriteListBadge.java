/*
 * Message writing a list of badge serial numbers, each a four-byte hex field, along with a
 * version, a total count, an offset and the count in this message. A listener on nbBadge sets the
 * badges array length to nbBadge for values from 1 to 60. For any other value it puts nbBadge back
 * to 1.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value=9314, lastUpdate = "2012-07-17")
public class DataMonitoredWriteListBadge extends AbstractDataDefinition {

	@TrameField
	public ByteField version;

	@TrameField
	public ShortField nbTotalBadge = new ShortField(1);

	@TrameField
	public ShortField offset = new ShortField(0);

	@TrameField
	@TrameFieldDisplay(linkedField="badges")
	public ByteField nbBadge = new ByteField(1);
	{
		// badges is declared after this block, but the listener reads it only when nbBadge
		// changes, and the shown construction does not change nbBadge.
		nbBadge.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue) {
				// byteValue is signed, so 200 reads as -56 and fails the test just as 0 or 61 do;
				// only 1 to 60 resize badges.
				if(nbBadge.getValue().byteValue() >= 1 && nbBadge.getValue().byteValue() <= 60)
					badges.setLength(nbBadge.getValue().byteValue());
				else
					nbBadge.setValue(1);
			}
		});
	}

	/**
	 * Starts with one element, matching nbBadge's initial value of 1.
	 */
	@TrameField
	public ArrayField<HexaStringField> badges = new ArrayField<HexaStringField>(new HexaStringField(4), 1);
	{
		badges.setDynLength(false);
	}

}
