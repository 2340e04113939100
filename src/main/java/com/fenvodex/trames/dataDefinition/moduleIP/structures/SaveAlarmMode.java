/*
 * Parameters for SAVED_ALARM inputs: a save interval and a record count, then four sets of level,
 * time and base time, then three hidden reserved bytes.
 */
package com.fenvodex.trames.dataDefinition.moduleIP.structures;

import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;

public class SaveAlarmMode
{

	/**
	 * Defaults to 0x0A, and the record count defaults to 200.
	 */
	public ByteField lapsTimeSave = new ByteField(0x0A);
	public ByteField nbSaveRecord = new ByteField(200);
	public ByteField level1 = new ByteField(0, 4);
	public ByteField level2 = new ByteField(0, 4);
	public ByteField level3 = new ByteField(0, 4);
	public ByteField level4 = new ByteField(0, 4);
	public ByteField time1 = new ByteField();
	public ByteField time2 = new ByteField();
	public ByteField time3 = new ByteField();
	public ByteField time4 = new ByteField();
	/**
	 * Base times get 2 as the second argument, where the levels get 4. Each defaults to 1.
	 */
	public ByteField baseTime1 = new ByteField(0x1, 2);
	public ByteField baseTime2 = new ByteField(0x1, 2);
	public ByteField baseTime3 = new ByteField(0x1, 2);
	public ByteField baseTime4 = new ByteField(0x1, 2);

	@TrameFieldDisplay(visible = false)
	public ArrayByteField rfu = new ArrayByteField(3);
}
