/*
 * Answer frame tagged with request type 0x280D only; its constructor hands a new
 * DataReadSoundConfigAnswer to AbstractTrameAnswer, so each instance gets its own data object.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataReadSoundConfigAnswer;

@TrameAnnotation(requestType = 0x280D)
public class TrameReadSoundConfigAnswer extends AbstractTrameAnswer<DataReadSoundConfigAnswer>
{
	public TrameReadSoundConfigAnswer()
	{
		super(new DataReadSoundConfigAnswer());
	}
}
