/*
 * Answer trame for code 0x4725. It wraps a DataPushEventAnswer and overrides the recommended
 * timeout.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataPushEventAnswer;

@TrameAnnotation( requestType = 0x4725)
public class TramePushEventAnswer extends AbstractTrameAnswer<DataPushEventAnswer> {
	/**
	 * Constructor
	 */
	public TramePushEventAnswer() {
		super(new DataPushEventAnswer());
	}

	@Override
	public int getRecommendedTimeout() {
		// Fixed at 1000, like the other overriding answers here.
		return 1000;
	}
}
