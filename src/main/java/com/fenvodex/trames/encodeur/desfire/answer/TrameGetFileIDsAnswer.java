/*
 * Answer-only trame that holds a new DataGetFileIDsAnswer payload for each instance and declares
 * request type 0xDF, with no answerType of its own.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetFileIDsAnswer;

@TrameAnnotation( requestType = 0xDF )
public class TrameGetFileIDsAnswer extends AbstractTrameAnswer<DataGetFileIDsAnswer>
{

	public TrameGetFileIDsAnswer() {
		super(new DataGetFileIDsAnswer());
	}

}
