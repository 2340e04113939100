/*
 * Answer trame for code 0x4745 around a DataJSONRpcGatewayAnswer. Unlike its siblings here, it
 * switches buffering off when it is constructed.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataJSONRpcGatewayAnswer;

@TrameAnnotation(requestType = 0x4745)
public class TrameJSONRpcGatewayAnswer extends AbstractTrameAnswer<DataJSONRpcGatewayAnswer> {
	/**
	 * Constructor
	 */
	public TrameJSONRpcGatewayAnswer() {
		super(new DataJSONRpcGatewayAnswer());
		// Called after super so the flag is already set once the instance is returned.
		setBuffered(false);
	}
}
