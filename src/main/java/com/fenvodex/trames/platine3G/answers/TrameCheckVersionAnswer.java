/*
 * Answer trame for code 0x4741. It wraps a DataCheckVersionAnswer built in the constructor and
 * otherwise relies entirely on AbstractTrameAnswer.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataCheckVersionAnswer;

@TrameAnnotation(requestType = 0x4741)
public class TrameCheckVersionAnswer extends AbstractTrameAnswer<DataCheckVersionAnswer> {
	/**
	 * Constructor
	 */
	public TrameCheckVersionAnswer() {
		super(new DataCheckVersionAnswer());
	}
}
