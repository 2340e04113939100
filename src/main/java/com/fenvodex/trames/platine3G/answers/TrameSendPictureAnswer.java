/*
 * Answer trame for code 0x4711. It wraps a DataSendPictureAnswer and relies entirely on
 * AbstractTrameAnswer for its behaviour.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSendPictureAnswer;

@TrameAnnotation(requestType = 0x4711)
public class TrameSendPictureAnswer extends AbstractTrameAnswer<DataSendPictureAnswer> {
	/**
	 * Constructor
	 */
	public TrameSendPictureAnswer() {
		super(new DataSendPictureAnswer());
	}
}
