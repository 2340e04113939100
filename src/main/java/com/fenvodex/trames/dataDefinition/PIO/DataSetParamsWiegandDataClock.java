/*
 * Request 0x2288 sending Wiegand data/clock parameters as a params array whose length follows the
 * doors bit set. The constructor registers a listener that, on each change of doors, sets the
 * length of params from getBitSetCount over the doors value with bounds 0 and 7.
 */
package com.fenvodex.trames.dataDefinition.PIO;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.EnumSelectDoors;
import com.fenvodex.trames.dataDefinition.PIO.structure.WiegandDataClockParams;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(value = 0x2288, lastUpdate = "2012-05-10 14:00")
public class DataSetParamsWiegandDataClock extends AbstractDataDefinition
{
    @TrameField (isVersionField = true)
	public ByteField version;
	@TrameField
	@TrameFieldDisplay(linkedField = "params")
	public BitsEnumField<EnumSelectDoors> doors = new BitsEnumField<EnumSelectDoors>(EnumSelectDoors.class, 0L);

	/**
	 * Built from one WiegandDataClockParams template with length 0, so params stays empty until
	 * doors changes.
	 */
	@TrameField
	public ArrayField< ObjectField<WiegandDataClockParams>> params = new ArrayField< ObjectField<WiegandDataClockParams>>(new ObjectField<WiegandDataClockParams>(new WiegandDataClockParams()), 0);

	public DataSetParamsWiegandDataClock()
	{
		// Called before the listener is added. After that, the listener is the only code here that
		// sizes params.
		params.setDynLength(false);
		doors.addChangeListener(new FieldTrameChangeListener()
		{

			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue)
			{
				params.setLength(getBitSetCount(doors.getValue().intValue(), 0, 7));
			}
		});
	}
}
