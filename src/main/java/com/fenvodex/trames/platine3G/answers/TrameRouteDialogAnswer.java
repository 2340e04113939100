/*
 * Answer trame for code 0x4717. It wraps a DataRouteDialogAnswer built in the constructor and adds
 * no behaviour beyond AbstractTrameAnswer.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataRouteDialogAnswer;

/**
 * Answer of trame RouteDialog
 */
@TrameAnnotation(requestType = 0x4717)
public class TrameRouteDialogAnswer extends AbstractTrameAnswer<DataRouteDialogAnswer> {
	/**
	 * Construction
	 */
	public TrameRouteDialogAnswer() {
		super(new DataRouteDialogAnswer());
	}
}
