/*
 * Answer frame tagged with request type 8709, whose payload the generic base class decodes into a
 * freshly created DataWriteOutputConfigAnswer.
 */
package com.fenvodex.trames.PIO.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteOutputConfigAnswer;

@TrameAnnotation(requestType = 8709)
public class TrameWriteOutputConfigAnswer extends AbstractTrameAnswer<DataWriteOutputConfigAnswer> {

    public TrameWriteOutputConfigAnswer() {
		super(new DataWriteOutputConfigAnswer());
	}

}
