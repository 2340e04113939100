/*
 * Answer frame tagged with request type 0x2801 only; its constructor passes a new
 * DataReadConfigAnswer to AbstractTrameAnswer, so each instance gets its own data.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataReadConfigAnswer;

@TrameAnnotation(requestType = 0x2801)
public class TrameReadConfigAnswer extends AbstractTrameAnswer<DataReadConfigAnswer>
{
	public TrameReadConfigAnswer()
	{
		super(new DataReadConfigAnswer());
	}
}
