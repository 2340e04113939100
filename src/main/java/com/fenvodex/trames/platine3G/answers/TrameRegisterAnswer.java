/*
 * Answer trame for code 0x4737. It wraps a DataRegisterAnswer and keeps every default from
 * AbstractTrameAnswer.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataRegisterAnswer;

@TrameAnnotation(requestType = 0x4737)
public class TrameRegisterAnswer extends AbstractTrameAnswer<DataRegisterAnswer> {
	/**
	 * Constructor
	 */
	public TrameRegisterAnswer() {
		super(new DataRegisterAnswer());
	}
}
