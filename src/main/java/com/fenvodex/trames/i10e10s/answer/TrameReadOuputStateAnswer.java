/*
 * Answer message matched by request type 6095, the answer type that TrameReadOuputState declares;
 * the constructor supplies a new DataReadOuputStateAnswer as its data.
 */
package com.fenvodex.trames.i10e10s.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataReadOuputStateAnswer;

@TrameAnnotation(requestType = 6095)
public class TrameReadOuputStateAnswer extends AbstractTrameAnswer<DataReadOuputStateAnswer>{

	public TrameReadOuputStateAnswer() {
		super(new DataReadOuputStateAnswer());
	}

}
