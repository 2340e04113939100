/*
 * Answer message matched by request type 6085, the answer type that TrameSetOutputs declares; the
 * constructor supplies a new DataSetOutputsAnswer as its data.
 */
package com.fenvodex.trames.i10e10s.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataSetOutputsAnswer;

@TrameAnnotation(requestType = 6085)
public class TrameSetOutputsAnswer extends AbstractTrameAnswer<DataSetOutputsAnswer>{

	public TrameSetOutputsAnswer() {
		super(new DataSetOutputsAnswer());
	}

}
