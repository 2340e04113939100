/*
 * Answer-only trame that holds a new DataCreateFileAnswer payload for each instance and declares
 * request type 0xE5, with no answerType of its own.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataCreateFileAnswer;

@TrameAnnotation( requestType = 0xE5 )
public class TrameCreateFileAnswer extends AbstractTrameAnswer<DataCreateFileAnswer>
{

	public TrameCreateFileAnswer() {
		super(new DataCreateFileAnswer());
	}

}
