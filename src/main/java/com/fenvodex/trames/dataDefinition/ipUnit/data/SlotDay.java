/*
 * Describes one day as six time slots, each a begin and an end TimeField, followed by three state
 * bytes. It extends no base class and adds no listeners, so nothing here keeps its fields in step.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.TimeField;

public class SlotDay {

	@TrameField
	public TimeField slot1Begin = new TimeField();

	@TrameField
	public TimeField slot1End = new TimeField();

	@TrameField
	public TimeField slot2Begin = new TimeField();

	@TrameField
	public TimeField slot2End = new TimeField();

	@TrameField
	public TimeField slot3Begin = new TimeField();

	@TrameField
	public TimeField slot3End = new TimeField();

	@TrameField
	public TimeField slot4Begin = new TimeField();

	@TrameField
	public TimeField slot4End = new TimeField();

	@TrameField
	public TimeField slot5Begin = new TimeField();

	@TrameField
	public TimeField slot5End = new TimeField();

	@TrameField
	public TimeField slot6Begin = new TimeField();

	@TrameField
	public TimeField slot6End = new TimeField();

	/**
	 * Each byte is named for two slots, but no code in this class splits it into per-slot values.
	 */
	@TrameField
	public ByteField state1and2 = new ByteField();

	@TrameField
	public ByteField state3and4 = new ByteField();

	@TrameField
	public ByteField state5and6 = new ByteField();
}
