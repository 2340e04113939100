package com.fenvodex.trames.i2voice;

import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.EnumOpenCloseDialogAction;

/**
 * Answer codes here, as in every i2voice frame, are the request code plus one: 22400 gives 22401.
 */
@TrameAnnotation(requestType = 22400, answerType = 22401)
public class TrameOpenCloseDialog extends com.fenvodex.trames.commun.TrameOpenCloseDialog
{
	public TrameOpenCloseDialog()
	{

	}

	/**
	 * Shorthand for the enum constructor when only open or close is needed.
	 */
	public TrameOpenCloseDialog(boolean isOpenDialog)
	{
		super(isOpenDialog);
	}

	/**
	 * Constructor for specify the state of dialog.
	 *
	 * @param openCloseDialogAction you could open or close dialog
	 */
	public TrameOpenCloseDialog(EnumOpenCloseDialogAction openCloseDialogAction)
	{
		super(openCloseDialogAction);
	}

	@Override
	public int getRecommendedTimeout()
	{
		// Opening or closing a dialog gets the same 30 timeout as login.
		return 30;
	}
}
