/*
 * Answer-only trame that holds a new DataReadDataFileAccessAnswer payload and declares request
 * type 0xE9, the value TrameReadDataFileAccess gives as its answer type.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataReadDataFileAccessAnswer;

@TrameAnnotation( requestType = 0xE9 )
public class TrameReadDataFileAccessAnswer extends AbstractTrameAnswer<DataReadDataFileAccessAnswer>
{
	public TrameReadDataFileAccessAnswer() {
		super(new DataReadDataFileAccessAnswer());
	}
}
