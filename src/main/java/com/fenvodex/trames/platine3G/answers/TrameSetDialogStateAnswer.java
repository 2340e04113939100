/*
 * Answer trame for code 0x4709. It wraps a DataSetDialogStateAnswer and keeps all defaults from
 * AbstractTrameAnswer.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetDialogStateAnswer;

@TrameAnnotation( requestType = 0x4709 )
public class TrameSetDialogStateAnswer extends AbstractTrameAnswer<DataSetDialogStateAnswer> {
	/**
	 * Construction
	 */
	public TrameSetDialogStateAnswer() {
		super(new DataSetDialogStateAnswer());
	}
}
