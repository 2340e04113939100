/*
 * Answer trame for code 0x4707, the answerType that TrameUpdateDialog declares. It wraps a
 * DataUpdateDialogAnswer and inherits everything else.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataUpdateDialogAnswer;

/**
 * Answer of trame UpdateDialog
 */
@TrameAnnotation( requestType = 0x4707)
public class TrameUpdateDialogAnswer extends AbstractTrameAnswer<DataUpdateDialogAnswer> {
	/**
	 * Constructor
	 */
	public TrameUpdateDialogAnswer() {
		super(new DataUpdateDialogAnswer());
	}
}
