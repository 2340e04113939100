/*
 * Answer frame tagged with request type 8909, whose payload the base class decodes into a new
 * DataReadInputStateAnswer.
 */
package com.fenvodex.trames.PIO.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataReadInputStateAnswer;

@TrameAnnotation(requestType = 8909)
public class TrameReadInputStateAnswer extends AbstractTrameAnswer<DataReadInputStateAnswer> {

    public TrameReadInputStateAnswer() {
		super(new DataReadInputStateAnswer());
	}

}
