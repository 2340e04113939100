/*
 * Answer-only trame that holds a new DataOpenCloseDialogDesfireAnswer payload and declares request
 * type 0xED, the value TrameOpenCloseDialogDesfire gives as its answer type.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataOpenCloseDialogDesfireAnswer;

@TrameAnnotation( requestType = 0xED )
public class TrameOpenCloseDialogDesfireAnswer extends AbstractTrameAnswer<DataOpenCloseDialogDesfireAnswer>
{

	public TrameOpenCloseDialogDesfireAnswer() {
		super(new DataOpenCloseDialogDesfireAnswer());
	}

}
