/*
 * Answer message matched by request type 6097, the answer type that TrameChangeOuputState
 * declares; the constructor supplies a new DataChangeOutputStateAnswer as its data.
 */
package com.fenvodex.trames.i10e10s.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataChangeOutputStateAnswer;

@TrameAnnotation(requestType = 6097)
public class TrameChangeOuputStateAnswer extends AbstractTrameAnswer<DataChangeOutputStateAnswer>{

	public TrameChangeOuputStateAnswer() {
		super(new DataChangeOutputStateAnswer());
	}

}
