/*
 * Answer trame for code 0x4705. It wraps a DataStartDialogAnswer created per instance and adds
 * nothing beyond AbstractTrameAnswer.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataStartDialogAnswer;

/**
 * Answer of trame StartDialog
 */
@TrameAnnotation( requestType = 0x4705)
public class TrameStartDialogAnswer extends AbstractTrameAnswer<DataStartDialogAnswer> {
	/**
	 * Constructor
	 */
	public TrameStartDialogAnswer() {
		super(new DataStartDialogAnswer());
	}
}
