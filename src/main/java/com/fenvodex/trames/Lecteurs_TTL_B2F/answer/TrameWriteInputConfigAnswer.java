/*
 * Answer frame tagged with request type 0x2807 only; its constructor hands a new
 * DataWriteInputConfigAnswer to AbstractTrameAnswer, so each instance gets its own data object.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteInputConfigAnswer;

@TrameAnnotation(requestType = 0x2807)
public class TrameWriteInputConfigAnswer extends AbstractTrameAnswer<DataWriteInputConfigAnswer>
{
	public TrameWriteInputConfigAnswer()
	{
		super(new DataWriteInputConfigAnswer());
	}
}
