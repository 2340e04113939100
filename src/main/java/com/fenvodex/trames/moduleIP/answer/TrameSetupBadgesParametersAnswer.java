/*
 * Declares the answer frame carrying a DataSetupBadgesParametersAnswer payload, registered through
 * @TrameAnnotation with request type 0x241B.
 */
package com.fenvodex.trames.moduleIP.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSetupBadgesParametersAnswer;

@TrameAnnotation(requestType = 0x241B)
public class TrameSetupBadgesParametersAnswer extends AbstractTrameAnswer<DataSetupBadgesParametersAnswer>
{

	/**
	 * Each frame instance is given a newly built payload object.
	 */
	public TrameSetupBadgesParametersAnswer()
	{
		super(new DataSetupBadgesParametersAnswer());
	}

}
