/*
 * Request that sets display times. It holds a version byte, a record name padded with the ZERO
 * option, and a table of DaySlotTimes entries. The constructor numbers each entry by its position
 * in the table.
 */
package com.fenvodex.trames.dataDefinition.touch_screen;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.touch_screen.structures.DaySlotTimes;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Type code 0x2e00. Its answer, DataSetDisplayTimesAnswer, uses 0x2e01.
 */
@TrameMessageType(value=0x2e00, lastUpdate="2011-03-07")
public class DataSetDisplayTimes extends AbstractDataDefinition {
	/**	la version	*/
	@TrameField
	public ByteField version;
	
	/**	nom de l'enregistrement	*/
	@TrameField
	public StringField name = new StringField(32, StringField.StringOption.ZERO);
	
	/**	la liste des jours	*/
	@TrameField
	public ArrayField<ObjectField<DaySlotTimes>> days = new ArrayField<ObjectField<DaySlotTimes>>(new ObjectField<DaySlotTimes>(new DaySlotTimes()), 8);

	/**
	 * Création de la demande
	 */
	public DataSetDisplayTimes() {
		// Turns off dynamic length before the loop, so the loop walks the table at its declared
		// size.
		days.setDynLength(false);

		/** affecter les jours*/
		for(int i = 0; i < days.getItemCount(); i++) {
			// Each entry's dayNum equals its index: entry 0 gets 0, entry 1 gets 1, and so on.
			// Reordering the items would break this mapping.
			days.getItem(i).getValue().dayNum.setValue(i);
		}
	}
}
