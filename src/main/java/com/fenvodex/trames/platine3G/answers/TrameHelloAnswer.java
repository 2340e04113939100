/*
 * Answer trame for code 0x4703 around a DataHelloAnswer. Its one change from the base class is the
 * recommended timeout.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataHelloAnswer;

@TrameAnnotation( requestType = 0x4703)
public class TrameHelloAnswer extends AbstractTrameAnswer<DataHelloAnswer> {
	/**
	 * Construction
	 */
	public TrameHelloAnswer() {
		super(new DataHelloAnswer());
	}

	@Override
	public int getRecommendedTimeout() {
		// Fixed value of 1000, matching the other trames in this package that override it.
		return 1000;
	}
}
