/*
 * Answer trame for code 0x472D. It wraps a DataMonitorDeviceAnswer and overrides only the
 * recommended timeout.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataMonitorDeviceAnswer;

@TrameAnnotation(requestType = 0x472D)
public class TrameMonitorDeviceAnswer extends AbstractTrameAnswer<DataMonitorDeviceAnswer> {
	/**
	 * Construction
	 */
	public TrameMonitorDeviceAnswer() {
		super(new DataMonitorDeviceAnswer());
	}

	@Override
	public int getRecommendedTimeout() {
		// Returns 1000 instead of the base class value.
		return 1000;
	}
}
