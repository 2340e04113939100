/*
 * Answer trame for code 0x472F. It wraps a DataPlaySoundAnswer created per instance and changes
 * nothing else from AbstractTrameAnswer.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataPlaySoundAnswer;

@TrameAnnotation(requestType = 0x472F)
public class TramePlaySoundAnswer extends AbstractTrameAnswer<DataPlaySoundAnswer> {
	/**
	 * Constructor
	 */
	public TramePlaySoundAnswer() {
		super(new DataPlaySoundAnswer());
	}
}
