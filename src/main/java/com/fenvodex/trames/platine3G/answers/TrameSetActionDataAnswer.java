/*
 * Answer trame for code 0x4729. It wraps a DataSetActionDataAnswer created per instance and adds
 * nothing else.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetActionDataAnswer;

@TrameAnnotation(requestType = 0x4729)
public class TrameSetActionDataAnswer extends AbstractTrameAnswer<DataSetActionDataAnswer> {
	/**
	 * Constructor
	 */
	public TrameSetActionDataAnswer() {
		super(new DataSetActionDataAnswer());
	}
}
