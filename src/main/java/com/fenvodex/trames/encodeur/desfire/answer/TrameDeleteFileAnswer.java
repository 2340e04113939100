/*
 * Answer-only trame that holds a new DataDeleteFileAnswer payload for each instance and declares
 * request type 0xE7, with no answerType of its own.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataDeleteFileAnswer;

@TrameAnnotation( requestType = 0xE7 )
public class TrameDeleteFileAnswer extends AbstractTrameAnswer<DataDeleteFileAnswer>
{

	public TrameDeleteFileAnswer() {
		super(new DataDeleteFileAnswer());
	}

}
