/*
 * Answer-only trame that holds a new DataGetFreeMemoryAnswer payload for each instance and
 * declares request type 0xDD, with no answerType of its own.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetFreeMemoryAnswer;

@TrameAnnotation( requestType = 0xDD )
public class TrameGetFreeMemoryAnswer extends AbstractTrameAnswer<DataGetFreeMemoryAnswer>
{

	public TrameGetFreeMemoryAnswer() {
		super(new DataGetFreeMemoryAnswer());
	}

}
