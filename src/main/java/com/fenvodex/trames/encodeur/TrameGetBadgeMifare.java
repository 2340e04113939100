/*
 * Pairs DataGetBadgeMifare with its answer under types 160 and 161. Instead of calling
 * setRecommendedTimeout, it overrides the getter to always return 100.
 */
package com.fenvodex.trames.encodeur;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.DataGetBadgeMifare;
import com.fenvodex.trames.dataDefinition.encodeur.DataGetBadgeMifareAnswer;

@TrameAnnotation(requestType=160, answerType=161)
public class TrameGetBadgeMifare extends AbstractTrame<DataGetBadgeMifare, DataGetBadgeMifareAnswer> {

	public TrameGetBadgeMifare() {
		super(new DataGetBadgeMifare(), new DataGetBadgeMifareAnswer());
	}

	@Override
	public int getRecommendedTimeout() {
		// Constant result: any value stored through setRecommendedTimeout does not change what
		// this getter returns.
		return 100;
	}
}
