/*
 * Answer trame for code 0x4731. It wraps a DataSetTimeSlotAnswer created per instance and adds no
 * behaviour beyond AbstractTrameAnswer.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetTimeSlotAnswer;

/**
 * Answer of trame SetTimeSlot
 */
@TrameAnnotation(requestType = 0x4731)
public class TrameSetTimeSlotAnswer extends AbstractTrameAnswer<DataSetTimeSlotAnswer> {
	/**
	 * Constructor
	 */
	public TrameSetTimeSlotAnswer() {
		super(new DataSetTimeSlotAnswer());
	}
}
