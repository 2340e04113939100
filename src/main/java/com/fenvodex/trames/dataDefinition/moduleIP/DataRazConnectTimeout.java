/*
 * Message listing peripheral status entries: a version byte, a count nbPeriph and an array of
 * StatusPeriph structures. A listener on nbPeriph sets the periph array length to the count
 * whenever the count changes. Both the count and the array start at 0.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.moduleIP.structures.StatusPeriph;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(lastUpdate = "2014-01-27", value = 9216)
public class DataRazConnectTimeout extends AbstractDataDefinition {

	@TrameField
	public ByteField version;

	@TrameField
	@TrameFieldDisplay(linkedField="periph")
	public ByteField nbPeriph = new ByteField(0);
	{
		nbPeriph.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue) {
				// The length follows nbPeriph as is, so setting it to 3 gives three StatusPeriph
				// entries.
				periph.setLength(nbPeriph.intValue());

			}
		});
	}

	@TrameField
	public ArrayField<ObjectField<StatusPeriph>> periph = new ArrayField<ObjectField<StatusPeriph>>(new ObjectField<StatusPeriph>(new StatusPeriph()), 0);
	{
		periph.setDynLength(false);
	}
}
