/*
 * Answer trame for code 0x4743. It wraps a DataGetPictureAnswer and keeps every default from
 * AbstractTrameAnswer.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataGetPictureAnswer;

@TrameAnnotation(requestType = 0x4743)
public class TrameGetPictureAnswer extends AbstractTrameAnswer<DataGetPictureAnswer> {
	/**
	 * Constructor
	 */
	public TrameGetPictureAnswer() {
		super(new DataGetPictureAnswer());
	}
}
