/*
 * Binds DataChangeOutputState as the request data and DataChangeOutputStateAnswer as the answer
 * data, giving the request type 6096 and answer type 6097 through the annotation.
 */
package com.fenvodex.trames.i10e10s;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataChangeOutputState;
import com.fenvodex.trames.dataDefinition.i10e10s.DataChangeOutputStateAnswer;

@TrameAnnotation(answerType = 6097,
requestType = 6096)
public class TrameChangeOuputState extends AbstractTrame<DataChangeOutputState, DataChangeOutputStateAnswer>{

	public TrameChangeOuputState() {
		super(new DataChangeOutputState(), new DataChangeOutputStateAnswer());
	}

	@Override
	public int getRecommendedTimeout() {
		// Recommended wait of 100, in whatever unit the base class uses for timeouts.
		return 100;
	}

}
