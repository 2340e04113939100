/*
 * Answer trame for code 0x4713. It wraps a DataSkipCallAnswer and relies entirely on
 * AbstractTrameAnswer.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSkipCallAnswer;

@TrameAnnotation( requestType = 0x4713)
public class TrameSkipCallAnswer extends AbstractTrameAnswer<DataSkipCallAnswer> {
	/**
	 * Constructor
	 */
	public TrameSkipCallAnswer() {
		super(new DataSkipCallAnswer());
	}
}
