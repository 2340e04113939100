/*
 * Answer frame tagged with request type 8841, whose payload the generic base class decodes into a
 * freshly created DataSetParamsWiegandDataClockAnswer.
 */
package com.fenvodex.trames.PIO.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.PIO.DataSetParamsWiegandDataClockAnswer;

@TrameAnnotation(requestType = 8841)
public class TrameSetParamsWiegandDataClockAnswer extends AbstractTrameAnswer<DataSetParamsWiegandDataClockAnswer> {

    public TrameSetParamsWiegandDataClockAnswer() {
		super(new DataSetParamsWiegandDataClockAnswer());
	}

}
