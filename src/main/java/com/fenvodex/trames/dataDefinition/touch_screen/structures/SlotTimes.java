/*
 * Describes one time slot inside DaySlotTimes: a start time, an end time and a TouchScreenMode
 * flag set that starts at 0.
 */
package com.fenvodex.trames.dataDefinition.touch_screen.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.TimeField;

public class SlotTimes {

	@TrameField
	public TimeField start = new TimeField();
	
	@TrameField
	public TimeField end = new TimeField();
	
	@TrameField
	public BitsEnumField<TouchScreenMode> mode = new BitsEnumField<TouchScreenMode>(TouchScreenMode.class, 0L);
	
}
