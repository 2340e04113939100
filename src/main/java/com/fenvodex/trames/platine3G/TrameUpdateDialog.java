/*
 * Declares the UpdateDialog exchange. Requests use type 0x4706 and carry DataUpdateDialog. Answers
 * use type 0x4707 and carry DataUpdateDialogAnswer, matching the code on TrameUpdateDialogAnswer.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataUpdateDialog;
import com.fenvodex.trames.dataDefinition.platine3G.DataUpdateDialogAnswer;

/**
 * UPDATE Dialog 
 */
@TrameAnnotation( answerType = 0x4707, requestType = 0x4706)
public class TrameUpdateDialog extends AbstractTrame<DataUpdateDialog, DataUpdateDialogAnswer> {
	/**
	 * Constructor
	 */
	public TrameUpdateDialog() {
		// Fresh data objects per instance, in the request-then-answer order that AbstractTrame's
		// type parameters expect.
		super(new DataUpdateDialog(), new DataUpdateDialogAnswer());
	}

	@Override
	public int getRecommendedTimeout() {
		// Same fixed value that TrameTriggerPhones returns.
		return 1000;
	}
}
