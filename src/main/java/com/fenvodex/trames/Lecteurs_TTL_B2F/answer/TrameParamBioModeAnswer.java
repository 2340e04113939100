/*
 * Answer frame tagged with request type 0x281F only; its constructor gives AbstractTrameAnswer a
 * new DataParamBioModeAnswer, so each instance gets its own data object.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataParamBioModeAnswer;

@TrameAnnotation(requestType = 0x281F)
public class TrameParamBioModeAnswer extends AbstractTrameAnswer<DataParamBioModeAnswer>
{
	public TrameParamBioModeAnswer()
	{
		super(new DataParamBioModeAnswer());
	}
}
