/*
 * Answer message matched by request type 6023, the answer type of this package's TrameSetLedsMode,
 * reusing the PIO DataSetLedsModeAnswer as its data.
 */
package com.fenvodex.trames.i10e10s.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.PIO.DataSetLedsModeAnswer;

@TrameAnnotation(requestType = 6023)
public class TrameSetLedsModeAnswer extends AbstractTrameAnswer<DataSetLedsModeAnswer> {

	public TrameSetLedsModeAnswer() {
		super(new DataSetLedsModeAnswer());
	}
}
