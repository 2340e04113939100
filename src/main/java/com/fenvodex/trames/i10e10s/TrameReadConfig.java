/*
 * Binds DataReadConfig as the request data and DataReadConfigAnswer as the answer data, with
 * request type 6080 and answer type 6081 set by the annotation.
 */
package com.fenvodex.trames.i10e10s;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataReadConfig;
import com.fenvodex.trames.dataDefinition.i10e10s.DataReadConfigAnswer;

@TrameAnnotation(answerType = 6081,
		requestType = 6080)
public class TrameReadConfig extends AbstractTrame<DataReadConfig, DataReadConfigAnswer> {

	public TrameReadConfig() {
		super( new DataReadConfig(), new DataReadConfigAnswer());
	}

	@Override
	public int getRecommendedTimeout() {
		// A shorter timeout of 50, matching TrameSetOutputs.
		return 50;
	}
}
