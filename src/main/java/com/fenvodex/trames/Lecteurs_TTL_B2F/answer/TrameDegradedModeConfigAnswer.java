/*
 * Answer frame tagged with request type 0x2815 only; its constructor hands a new
 * DataDegradedModeConfigAnswer to AbstractTrameAnswer, so each instance gets its own data object.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataDegradedModeConfigAnswer;

@TrameAnnotation(requestType = 0x2815)
public class TrameDegradedModeConfigAnswer extends AbstractTrameAnswer<DataDegradedModeConfigAnswer>
{
	public TrameDegradedModeConfigAnswer()
	{
		super(new DataDegradedModeConfigAnswer());
	}
}
