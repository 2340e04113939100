/*
 * Binds a new read-data request payload to a new answer payload under request type 0xE8 and answer
 * type 0xE9; TrameReadDataFileAccessAnswer declares 0xE9 as its request type, which links the two
 * classes.
 */
package com.fenvodex.trames.encodeur.desfire;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataReadDataFileAccess;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataReadDataFileAccessAnswer;

@TrameAnnotation(answerType = 0xE9, requestType = 0xE8)
public class TrameReadDataFileAccess extends AbstractTrame<DataReadDataFileAccess, DataReadDataFileAccessAnswer>
{
	public TrameReadDataFileAccess() {
		super(new DataReadDataFileAccess(), new DataReadDataFileAccessAnswer());
	}
}
