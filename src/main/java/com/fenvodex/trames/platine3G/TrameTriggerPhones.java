/*
 * Declares the TriggerPhones exchange. Requests use type 0x472A and carry DataTriggerPhones.
 * Answers use type 0x472B and carry DataTriggerPhonesAnswer, the same code that
 * TrameTriggerPhonesAnswer is annotated with.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataTriggerPhones;
import com.fenvodex.trames.dataDefinition.platine3G.DataTriggerPhonesAnswer;

@Deprecated
@TrameAnnotation( answerType = 0x472B, requestType = 0x472A)
public class TrameTriggerPhones extends AbstractTrame<DataTriggerPhones, DataTriggerPhonesAnswer> {
	/**
	 * Constructor
	 */
	public TrameTriggerPhones() {
		// Each instance builds its own request and answer data objects, so no payload is shared
		// between trames.
		super(new DataTriggerPhones(), new DataTriggerPhonesAnswer());
	}

	@Override
	public int getRecommendedTimeout() {
		// Overrides the base recommended timeout with a fixed 1000.
		return 1000;
	}
}
