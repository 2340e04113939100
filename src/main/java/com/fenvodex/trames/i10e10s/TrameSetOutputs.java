/*
 * Binds DataSetOutputs as the request data and DataSetOutputsAnswer as the answer data, with
 * request type 6084 and answer type 6085 set by the annotation.
 */
package com.fenvodex.trames.i10e10s;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataSetOutputs;
import com.fenvodex.trames.dataDefinition.i10e10s.DataSetOutputsAnswer;

@TrameAnnotation(answerType = 6085,
requestType = 6084)
public class TrameSetOutputs extends AbstractTrame<DataSetOutputs, DataSetOutputsAnswer>{

	public TrameSetOutputs() {
		super(new DataSetOutputs(), new DataSetOutputsAnswer());
	}

	@Override
	public int getRecommendedTimeout() {
		// Short timeout of 50, the same as TrameReadConfig.
		return 50;
	}

}
