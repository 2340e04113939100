/*
 * Answer frame tagged with request type 0x2803 only; its constructor passes a new
 * DataWriteConfigAnswer to AbstractTrameAnswer, so each instance gets its own data object.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteConfigAnswer;

@TrameAnnotation(requestType = 0x2803)
public class TrameWriteConfigAnswer extends AbstractTrameAnswer<DataWriteConfigAnswer>
{
	public TrameWriteConfigAnswer()
	{
		super(new DataWriteConfigAnswer());
	}
}
