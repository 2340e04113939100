/*
 * Answer-only trame that holds a new DataWriteDataFileAccessAnswer payload and declares request
 * type 0xEB, the value TrameWriteDataFileAccess gives as its answer type.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataWriteDataFileAccessAnswer;

@TrameAnnotation( requestType = 0xEB )
public class TrameWriteDataFileAccessAnswer extends AbstractTrameAnswer<DataWriteDataFileAccessAnswer>
{
	public TrameWriteDataFileAccessAnswer() {
		super(new DataWriteDataFileAccessAnswer());
	}
}
