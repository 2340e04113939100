/*
 * Binds DataReadInputState as the request data and DataReadInputStateAnswer as the answer data,
 * with request type 6092 and answer type 6093 set by the annotation.
 */
package com.fenvodex.trames.i10e10s;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataReadInputState;
import com.fenvodex.trames.dataDefinition.i10e10s.DataReadInputStateAnswer;

@TrameAnnotation(answerType = 6093,
requestType = 6092)
public class TrameReadInputState extends AbstractTrame<DataReadInputState, DataReadInputStateAnswer>{

	public TrameReadInputState() {
		super(new DataReadInputState(), new DataReadInputStateAnswer());
	}

	@Override
	public int getRecommendedTimeout() {
		// Recommended timeout of 100 in the base class's timeout unit.
		return 100;
	}

}
