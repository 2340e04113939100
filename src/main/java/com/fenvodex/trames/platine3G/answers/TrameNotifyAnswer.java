/*
 * Answer trame for code 0x4715 around a DataNotifyAnswer. It reports a recommended timeout of 1000
 * rather than the inherited default.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataNotifyAnswer;

@TrameAnnotation( requestType = 0x4715)
public class TrameNotifyAnswer extends AbstractTrameAnswer<DataNotifyAnswer> {
	/**
	 * Constructor
	 */
	public TrameNotifyAnswer() {
		super(new DataNotifyAnswer());
	}

	@Override
	public int getRecommendedTimeout() {
		return 1000;
	}
}
