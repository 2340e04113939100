/*
 * Answer trame for code 0x472B, the answerType that TrameTriggerPhones declares. It wraps a
 * DataTriggerPhonesAnswer and adds no behaviour.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataTriggerPhonesAnswer;

@TrameAnnotation( requestType = 0x472B)
public class TrameTriggerPhonesAnswer extends AbstractTrameAnswer<DataTriggerPhonesAnswer> {
	/**
	 * Constructor
	 */
	public TrameTriggerPhonesAnswer() {
		super(new DataTriggerPhonesAnswer());
	}
}
