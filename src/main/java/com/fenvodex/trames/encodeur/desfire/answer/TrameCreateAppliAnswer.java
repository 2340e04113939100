/*
 * Answer-only trame that holds a new DataCreateAppliAnswer payload for each instance and declares
 * request type 0xD7, with no answerType of its own.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataCreateAppliAnswer;

@TrameAnnotation( requestType = 0xD7 )
public class TrameCreateAppliAnswer extends AbstractTrameAnswer<DataCreateAppliAnswer>
{

	public TrameCreateAppliAnswer() {
		super(new DataCreateAppliAnswer());
	}

}
