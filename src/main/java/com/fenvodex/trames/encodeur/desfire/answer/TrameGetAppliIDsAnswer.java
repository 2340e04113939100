/*
 * Answer-only trame that holds a new DataGetAppIDsAnswer payload for each instance and declares
 * request type 0xD3, with no answerType of its own.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetAppIDsAnswer;

@TrameAnnotation( requestType = 0xD3 )
public class TrameGetAppliIDsAnswer extends AbstractTrameAnswer<DataGetAppIDsAnswer>
{

	public TrameGetAppliIDsAnswer() {
		super(new DataGetAppIDsAnswer());
	}

}
