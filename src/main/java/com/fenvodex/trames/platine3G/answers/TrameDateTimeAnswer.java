/*
 * Answer trame for code 0x473B around a DataDateTimeAnswer. It adds an action accessor pair that
 * reads and writes through getRequest() instead of keeping its own field.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataDateTimeAnswer;

@TrameAnnotation(requestType = 0x473B)
public class TrameDateTimeAnswer extends AbstractTrameAnswer<DataDateTimeAnswer> {
	/**
	 * Constructor
	 */
	public TrameDateTimeAnswer() {
		super(new DataDateTimeAnswer());
	}

	/**
	 * The value is stored wherever getRequest() keeps it, and getAction reads from that same
	 * object.
	 */
	public void setAction(int action) {
		getRequest().setAction(action);
	}

	/**
	 * Delegates entirely to getRequest(), so it holds no state in this class.
	 */
	public int getAction() {
		return getRequest().getAction();
	}
}
