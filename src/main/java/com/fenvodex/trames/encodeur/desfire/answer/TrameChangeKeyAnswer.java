/*
 * Answer-only trame that holds a new DataChangeKeyAnswer payload for each instance and declares
 * request type 0xCB, with no answerType of its own.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataChangeKeyAnswer;

@TrameAnnotation( requestType = 0xCB )
public class TrameChangeKeyAnswer extends AbstractTrameAnswer<DataChangeKeyAnswer>
{

	public TrameChangeKeyAnswer() {
		super(new DataChangeKeyAnswer());
	}

}
