/*
 * Answer frame tagged with request type 0x280F only; its constructor hands a new
 * DataWriteSoundConfigAnswer to AbstractTrameAnswer, so each instance gets its own data object.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteSoundConfigAnswer;

@TrameAnnotation(requestType = 0x280F)
public class TrameWriteSoundConfigAnswer extends AbstractTrameAnswer<DataWriteSoundConfigAnswer>
{
	public TrameWriteSoundConfigAnswer()
	{
		super(new DataWriteSoundConfigAnswer());
	}
}
