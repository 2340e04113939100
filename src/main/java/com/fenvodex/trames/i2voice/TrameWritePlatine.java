/*
 * Reuses the microLE platine write frame under i2voice types 22382 and 22383. Its main runs two
 * checks in turn. First it decodes a fixed hex frame into this class and prints the request as
 * JSON when the conversion is non-null. Then it builds a new frame field by field and prints parts
 * of it as hex.
 */
package com.fenvodex.trames.i2voice;

import com.fenvodex.trames.ByteBufferLogger;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.commun.TrameUndefined;

@TrameAnnotation(requestType = 22382, answerType = 22383)
public class TrameWritePlatine extends com.fenvodex.trames.microLE.TrameWritePlatine
{

	public static void main(String[] args)
	{

		TrameUndefined trame = new TrameUndefined();
		trame.iniWithStringFullData(
				"556E57CC0002110001FF00DC41051414506C6174696E65204F4700000000000000000000000000000000000000000000001E010000000000000000000000000000000000000000000000000000000000000000000000000000FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF01001C00FFFFFFFFFFFFFFFFFFFFFFFFFFFF0000000000000000000000000000000000000000C9C2F648FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF01");

		TrameWritePlatine trameNew2 = (TrameWritePlatine) trame.convert(TrameWritePlatine.class);
		if( trameNew2 != null )
		{
			System.out.println(trameNew2.getRequest().toJSON());
		}

		// The fields set below overwrite whatever values the new request starts with; fields not
		// set keep those starting values.
		TrameWritePlatine trameNew = new TrameWritePlatine();

		trameNew.getRequest().version.setValue(2);
		trameNew.getRequest().mode.setValue(17);
		trameNew.getRequest().offset.setValue(0);
		trameNew.getRequest().logicAddress.setValue(170);
		trameNew.getRequest().interne1.setValue(0x88);
		trameNew.getRequest().timeCom.setValue(204);
		trameNew.getRequest().timeOccup.setValue(221);
		trameNew.getRequest().timeRing.setValue(238);
		trameNew.getRequest().name.setValue("platine");
		trameNew.getRequest().codeSite.setValue("EEFFEEFF");
		trameNew.getRequest().keyCodes.getItem(0).setValue("123456");
		System.out.println(ByteBufferLogger.toHexaString(trameNew.getRequest().secondPlatines.asBytes()));
		trameNew.getRequest().numPlatine.setValue(5);
		trameNew.getRequest().internalKey.setValue(true);
		// getBytes encodes the whole frame only after every field above has been set, so this hex
		// reflects all of them.
		System.out.println(ByteBufferLogger.toHexaString(trameNew.getBytes()));

	}

}
