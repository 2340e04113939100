/*
 * Answer frame tagged with request type 8839, whose payload the base class decodes into a new
 * DataSetLedsModeAnswer.
 */
package com.fenvodex.trames.PIO.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.PIO.DataSetLedsModeAnswer;

@TrameAnnotation(requestType = 8839)
public class TrameSetLedsModeAnswer extends AbstractTrameAnswer<DataSetLedsModeAnswer> {

    public TrameSetLedsModeAnswer() {
		super(new DataSetLedsModeAnswer());
	}

}
