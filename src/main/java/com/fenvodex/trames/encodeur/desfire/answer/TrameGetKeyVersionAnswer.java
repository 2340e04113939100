/*
 * Answer-only trame that holds a new DataGetKeyVersionAnswer payload for each instance and
 * declares request type 0xC5, with no answerType of its own.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetKeyVersionAnswer;

@TrameAnnotation( requestType = 0xC5 )
public class TrameGetKeyVersionAnswer extends AbstractTrameAnswer<DataGetKeyVersionAnswer>
{

	public TrameGetKeyVersionAnswer() {
		super(new DataGetKeyVersionAnswer());
	}

}
