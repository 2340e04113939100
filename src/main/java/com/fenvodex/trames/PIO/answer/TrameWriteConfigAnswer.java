/*
 * Answer frame tagged with request type 8707, whose payload the base class decodes into a new
 * DataWriteConfigAnswer.
 */
package com.fenvodex.trames.PIO.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteConfigAnswer;

@TrameAnnotation(requestType = 8707)
public class TrameWriteConfigAnswer extends AbstractTrameAnswer<DataWriteConfigAnswer> {

    public TrameWriteConfigAnswer() {
		super(new DataWriteConfigAnswer());
	}

}
