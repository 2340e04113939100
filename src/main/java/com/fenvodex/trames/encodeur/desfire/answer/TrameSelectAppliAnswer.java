/*
 * Answer-only trame that holds a new DataSelectAppAnswer payload and declares request type 0xD5,
 * the value TrameSelectAppli gives as its answer type.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataSelectAppAnswer;

@TrameAnnotation( requestType = 0xD5 )
public class TrameSelectAppliAnswer extends AbstractTrameAnswer<DataSelectAppAnswer>
{

	public TrameSelectAppliAnswer() {
		super(new DataSelectAppAnswer());
	}

}
