/*
 * Holds three time ranges as begin and end TimeField pairs, each a separate @TrameField starting
 * from TimeField's default; nothing in the class relates one member to another.
 */
package com.fenvodex.trames.dataDefinition.microLE.structure;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.TimeField;

public class FrameDay {
	@TrameField
	public TimeField frame1Begin = new TimeField();

	@TrameField
	public TimeField frame1End = new TimeField();

	@TrameField
	public TimeField frame2Begin = new TimeField();

	@TrameField
	public TimeField frame2End = new TimeField();

	@TrameField
	public TimeField frame3Begin = new TimeField();

	@TrameField
	public TimeField frame3End = new TimeField();
}
