/*
 * Answer frame tagged with request type 8711, whose payload the base class decodes into a freshly
 * created DataWriteInputConfigAnswer.
 */
package com.fenvodex.trames.PIO.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteInputConfigAnswer;

@TrameAnnotation(requestType = 8711)
public class TrameWriteInputConfigAnswer extends AbstractTrameAnswer<DataWriteInputConfigAnswer> {

    public TrameWriteInputConfigAnswer() {
		super(new DataWriteInputConfigAnswer());
	}

}
