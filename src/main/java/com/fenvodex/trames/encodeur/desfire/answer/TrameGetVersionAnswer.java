/*
 * Answer-only trame that holds a new DataGetVersionAnswer payload and declares request type 0xDB,
 * the value TrameGetVersion gives as its answer type.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetVersionAnswer;

@TrameAnnotation( requestType = 0xDB )
public class TrameGetVersionAnswer extends AbstractTrameAnswer<DataGetVersionAnswer>
{

	public TrameGetVersionAnswer() {
		super(new DataGetVersionAnswer());
	}

}
