/*
 * Answer frame tagged with request type 0x2811 only; its constructor gives AbstractTrameAnswer a
 * new DataUploadSoundAnswer, so each instance gets its own data object.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataUploadSoundAnswer;

@TrameAnnotation(requestType = 0x2811)
public class TrameUploadSoundAnswer extends AbstractTrameAnswer<DataUploadSoundAnswer>
{
	public TrameUploadSoundAnswer()
	{
		super(new DataUploadSoundAnswer());
	}
}
