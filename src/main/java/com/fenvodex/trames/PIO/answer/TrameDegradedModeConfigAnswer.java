/*
 * Answer frame tagged with request type 8725, whose payload the base class decodes into a fresh
 * DataDegradedModeConfigAnswer instance.
 */
package com.fenvodex.trames.PIO.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataDegradedModeConfigAnswer;

@TrameAnnotation(requestType = 8725)
public class TrameDegradedModeConfigAnswer extends AbstractTrameAnswer<DataDegradedModeConfigAnswer> {

    public TrameDegradedModeConfigAnswer() {
		super(new DataDegradedModeConfigAnswer());
	}

}
