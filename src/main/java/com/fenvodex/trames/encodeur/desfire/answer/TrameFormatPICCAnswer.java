/*
 * Answer-only trame that holds a new DataFormatPICCAnswer payload for each instance and declares
 * request type 0xCD, with no answerType of its own.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataFormatPICCAnswer;

@TrameAnnotation( requestType = 0xCD )
public class TrameFormatPICCAnswer extends AbstractTrameAnswer<DataFormatPICCAnswer>
{

	public TrameFormatPICCAnswer() {
		super(new DataFormatPICCAnswer());
	}

}
