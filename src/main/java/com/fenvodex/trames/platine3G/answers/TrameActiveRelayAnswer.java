/*
 * Answer trame for code 0x4723. It wraps one DataActiveRelayAnswer created in the constructor and
 * handed to AbstractTrameAnswer, and adds no behaviour of its own.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataActiveRelayAnswer;

@TrameAnnotation(requestType = 0x4723)
public class TrameActiveRelayAnswer extends AbstractTrameAnswer<DataActiveRelayAnswer> {
	/**
	 * Construction
	 */
	public TrameActiveRelayAnswer() {
		super(new DataActiveRelayAnswer());
	}
}
