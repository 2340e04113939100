/*
 * Answer trame for code 0x4739. It wraps a DataSetNetworkConfigAnswer created per instance and has
 * no behaviour of its own.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetNetworkConfigAnswer;

@TrameAnnotation(requestType = 0x4739)
public class TrameSetNetworkConfigAnswer extends AbstractTrameAnswer<DataSetNetworkConfigAnswer> {
	/**
	 * Constructor
	 */
	public TrameSetNetworkConfigAnswer() {
		super(new DataSetNetworkConfigAnswer());
	}
}
