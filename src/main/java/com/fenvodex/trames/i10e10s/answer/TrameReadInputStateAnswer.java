/*
 * Answer message matched by request type 6093, the answer type that TrameReadInputState declares;
 * the constructor supplies a new DataReadInputStateAnswer as its data.
 */
package com.fenvodex.trames.i10e10s.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataReadInputStateAnswer;

@TrameAnnotation(requestType = 6093)
public class TrameReadInputStateAnswer extends AbstractTrameAnswer<DataReadInputStateAnswer>{

	public TrameReadInputStateAnswer() {
		super(new DataReadInputStateAnswer());
	}

}
