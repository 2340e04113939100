/*
 * Answer frame tagged with request type 8903, whose payload the base class decodes into a freshly
 * created DataSetInputsConfigAnswer.
 */
package com.fenvodex.trames.PIO.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataSetInputsConfigAnswer;

@TrameAnnotation(requestType = 8903)
public class TrameSetInputsConfigAnswer extends AbstractTrameAnswer<DataSetInputsConfigAnswer> {

    public TrameSetInputsConfigAnswer() {
		super(new DataSetInputsConfigAnswer());
	}

}
