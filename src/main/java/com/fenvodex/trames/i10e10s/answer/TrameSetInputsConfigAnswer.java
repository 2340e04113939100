/*
 * Answer message matched by request type 6087, the answer type that TrameSetInputsConfig declares;
 * the constructor supplies a new DataSetInputsConfigAnswer as its data.
 */
package com.fenvodex.trames.i10e10s.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataSetInputsConfigAnswer;

@TrameAnnotation(requestType = 6087)
public class TrameSetInputsConfigAnswer extends AbstractTrameAnswer<DataSetInputsConfigAnswer>{

	public TrameSetInputsConfigAnswer() {
		super(new DataSetInputsConfigAnswer());
	}

}
