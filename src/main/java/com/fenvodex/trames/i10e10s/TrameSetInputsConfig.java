/*
 * Binds DataSetInputsConfig as the request data and DataSetInputsConfigAnswer as the answer data,
 * with request type 6086 and answer type 6087 set by the annotation.
 */
package com.fenvodex.trames.i10e10s;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataSetInputsConfig;
import com.fenvodex.trames.dataDefinition.i10e10s.DataSetInputsConfigAnswer;

@TrameAnnotation(answerType = 6087,
requestType = 6086)
public class TrameSetInputsConfig extends AbstractTrame<DataSetInputsConfig, DataSetInputsConfigAnswer>{

	public TrameSetInputsConfig() {
		super(new DataSetInputsConfig(), new DataSetInputsConfigAnswer());
	}

	@Override
	public int getRecommendedTimeout() {
		// A longer timeout of 500, ten times that of TrameSetOutputs.
		return 500;
	}

}
