/*
 * Answer-only trame that holds a new DataAuthenticateAnswer payload for each instance and declares
 * request type 0xC3, with no answerType of its own.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataAuthenticateAnswer;

@TrameAnnotation(requestType = 0xC3)
public class TrameAuthenticateAnswer extends AbstractTrameAnswer<DataAuthenticateAnswer>
{

	public TrameAuthenticateAnswer() {
		super(new DataAuthenticateAnswer());
	}

}
