/*
 * Answer message matched by request type 6099, the answer type that TrameOutputDegradedMode
 * declares; the constructor supplies a new DataOutputDegradedModeAnswer as its data.
 */
package com.fenvodex.trames.i10e10s.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataOutputDegradedModeAnswer;

@TrameAnnotation(requestType = 6099)
public class TrameOutputDegradedModeAnswer extends AbstractTrameAnswer<DataOutputDegradedModeAnswer>{

	public TrameOutputDegradedModeAnswer() {
		super(new DataOutputDegradedModeAnswer());
	}

}
