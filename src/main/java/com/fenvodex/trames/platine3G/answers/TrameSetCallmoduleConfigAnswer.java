/*
 * Answer trame for code 0x4735. It wraps a DataSetCallmoduleConfigAnswer built in the constructor
 * and inherits everything else from AbstractTrameAnswer.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetCallmoduleConfigAnswer;

@TrameAnnotation(requestType = 0x4735)
public class TrameSetCallmoduleConfigAnswer extends AbstractTrameAnswer<DataSetCallmoduleConfigAnswer> {
	/**
	 * Constructor
	 */
	public TrameSetCallmoduleConfigAnswer() {
		super(new DataSetCallmoduleConfigAnswer());
	}
}
