/*
 * Binds DataOutputDegradedMode as the request data and DataOutputDegradedModeAnswer as the answer
 * data, with request type 6098 and answer type 6099 set by the annotation.
 */
package com.fenvodex.trames.i10e10s;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataOutputDegradedMode;
import com.fenvodex.trames.dataDefinition.i10e10s.DataOutputDegradedModeAnswer;

@TrameAnnotation(answerType = 6099,
requestType = 6098)
public class TrameOutputDegradedMode extends AbstractTrame<DataOutputDegradedMode, DataOutputDegradedModeAnswer>{

	public TrameOutputDegradedMode() {
		super(new DataOutputDegradedMode(), new DataOutputDegradedModeAnswer());
	}

	@Override
	public int getRecommendedTimeout() {
		// Recommended timeout of 100, the same as most of the read and change messages here.
		return 100;
	}

}
