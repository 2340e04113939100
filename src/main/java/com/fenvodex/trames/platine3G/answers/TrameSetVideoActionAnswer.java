/*
 * Answer trame for code 0x4719. It wraps a DataSetVideoActionAnswer built in the constructor and
 * leaves every inherited default in place.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetVideoActionAnswer;

/**
 * Answer of trame SetVideoAction 
 */
@TrameAnnotation(requestType = 0x4719)
public class TrameSetVideoActionAnswer extends AbstractTrameAnswer<DataSetVideoActionAnswer> {
	/**
	 * Constructor
	 */
	public TrameSetVideoActionAnswer() {
		super(new DataSetVideoActionAnswer());
	}
}
