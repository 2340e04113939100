/*
 * Answer trame for code 0x4721. It wraps a DataSetStateAnswer built in the constructor and
 * otherwise inherits AbstractTrameAnswer unchanged.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetStateAnswer;

/**
 * Trame answer to a SetState
 */
@TrameAnnotation(requestType = 0x4721)
public class TrameSetStateAnswer extends AbstractTrameAnswer<DataSetStateAnswer> {
	/**
	 * Constructor
	 */
	public TrameSetStateAnswer() {
		super(new DataSetStateAnswer());
	}
}
