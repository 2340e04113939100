/*
 * Answer-only trame that holds a new DataDeleteAppAnswer payload for each instance and declares
 * request type 0xD9, with no answerType of its own.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataDeleteAppAnswer;

@TrameAnnotation( requestType = 0xD9 )
public class TrameDeleteAppliAnswer extends AbstractTrameAnswer<DataDeleteAppAnswer>
{

	public TrameDeleteAppliAnswer() {
		super(new DataDeleteAppAnswer());
	}

}
