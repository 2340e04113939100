/*
 * Answer message holding an error code that starts at 0xFF, a version byte, a peripheral count and
 * an array of StatusPeriph structures. As in DataRazConnectTimeout, a listener on nbPeriph sets
 * the periph array length to the count each time the count changes. Unlike that class, it extends
 * DataDefinitionAnswer, and its array gets no setDynLength(false) call.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.moduleIP.structures.StatusPeriph;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(lastUpdate = "2014-01-27", value = 9217)
public class DataRazConnectTimeoutAnswer extends DataDefinitionAnswer {

	@TrameField
	public ByteField errorCode = new ByteField((byte)0xFF);

	@TrameField
	public ByteField version = new ByteField();

	@TrameField
	public ByteField nbPeriph = new ByteField();
	{
		// periph is assigned after this block, but the listener reads it only when nbPeriph
		// changes.
		nbPeriph.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue) {
				periph.setLength(nbPeriph.intValue());

			}
		});
	}

	/**
	 * Starts at length 0, and the nbPeriph listener resizes it.
	 */
	@TrameField
	public ArrayField<ObjectField<StatusPeriph>> periph = new ArrayField<ObjectField<StatusPeriph>>(new ObjectField<StatusPeriph>(new StatusPeriph()), 0);
}
