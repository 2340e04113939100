/*
 * Binds DataReadOuputState as the request data and DataReadOuputStateAnswer as the answer data,
 * with request type 6094 and answer type 6095 set by the annotation.
 */
package com.fenvodex.trames.i10e10s;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataReadOuputState;
import com.fenvodex.trames.dataDefinition.i10e10s.DataReadOuputStateAnswer;

@TrameAnnotation(answerType = 6095,
requestType = 6094)
public class TrameReadOuputState extends AbstractTrame<DataReadOuputState, DataReadOuputStateAnswer>{

	public TrameReadOuputState() {
		super(new DataReadOuputState(), new DataReadOuputStateAnswer());
	}

	@Override
	public int getRecommendedTimeout() {
		// Recommended timeout of 100 in the base class's timeout unit.
		return 100;
	}

}
