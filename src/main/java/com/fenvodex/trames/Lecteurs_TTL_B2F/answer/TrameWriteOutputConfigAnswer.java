/*
 * Answer frame tagged with request type 0x2805 only; its constructor hands a new
 * DataWriteOutputConfigAnswer to AbstractTrameAnswer, so each instance gets its own data object.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteOutputConfigAnswer;

@TrameAnnotation(requestType = 0x2805)
public class TrameWriteOutputConfigAnswer extends AbstractTrameAnswer<DataWriteOutputConfigAnswer>
{
	public TrameWriteOutputConfigAnswer()
	{
		super(new DataWriteOutputConfigAnswer());
	}
}
