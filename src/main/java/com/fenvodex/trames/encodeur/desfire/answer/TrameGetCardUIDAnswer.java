/*
 * Answer-only trame that holds a new DataGetCardUIDAnswer payload for each instance and declares
 * request type 0xD1, with no answerType of its own.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetCardUIDAnswer;

@TrameAnnotation( requestType = 0xD1 )
public class TrameGetCardUIDAnswer extends AbstractTrameAnswer<DataGetCardUIDAnswer>
{

	public TrameGetCardUIDAnswer() {
		super(new DataGetCardUIDAnswer());
	}

}
