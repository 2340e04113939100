/*
 * Reuses the microLE resident write frame under i2voice types 22374 and 22375, and presets the
 * platine type to PLATINE_2VOICE in every new instance. The recommended timeout depends on the
 * request's action: 5000 for RAZ and 150 for any other action. Its main fills in a request, then
 * prints the resident status, the frame bytes in hex and the request as JSON.
 */
package com.fenvodex.trames.i2voice;

import com.fenvodex.trames.ByteBufferLogger;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumResidentAction;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumTypePlatine;

@TrameAnnotation(requestType = 22374, answerType = 22375)
public class TrameWriteResident extends com.fenvodex.trames.microLE.TrameWriteResident
{
	/**
	 * Default constructor to set the type of {@link EnumTypePlatine} to
	 * {@link EnumTypePlatine#PLATINE_2VOICE}
	 */
	public TrameWriteResident()
	{
		// This runs after the superclass constructor, so it replaces whatever platine type that
		// constructor left in the request.
		getRequest().typePlatine.setValue(EnumTypePlatine.PLATINE_2VOICE);
	}

	/** {@inheritDoc} */
	@Override
	public int getRecommendedTimeout()
	{
		// The action is read each time this method is called, so the timeout follows whatever
		// action was last set on the request.
		if( getRequest().action.getValue().equals(EnumResidentAction.RAZ) )
		{
			return 5000;
		}
		else
		{
			return 150;
		}
	}

	public static void main(String[] args)
	{
		TrameWriteResident trame2 = new TrameWriteResident();
		trame2.getRequest().version.setValue(2);
		// This sets the same type that the constructor already applied.
		trame2.getRequest().typePlatine.setValue(EnumTypePlatine.PLATINE_2VOICE);
		trame2.getRequest().mode.setValue(23);
		trame2.getRequest().displayable.setValue(true);
		trame2.getRequest().callCodeDisplayable.setValue(true);
		trame2.getRequest().action.setValue(EnumResidentAction.ADD_UPDATE);
		trame2.getRequest().recordState.setValue(0);
		trame2.getRequest().name.setValue("Aaa");
		trame2.getRequest().callCode.setValue(888);
		trame2.getRequest().phoneNumIntern.setValue("999");
		trame2.getRequest().offsetResident.setValue(6);
		trame2.getRequest().longFirstname.setValue("Aaa");
		trame2.getRequest().profileId.setValue(-1);
		trame2.getRequest().profileIndice.setValue(0xFF);
		trame2.getRequest().colNum.setValue(1);

		// Printed after all fields are set, so it shows the status as an integer for this filled
		// request.
		System.out.println(trame2.getRequest().residentStatus.intValue());

		System.out.println(ByteBufferLogger.toHexaString(trame2.getBytes()));
		System.out.println(trame2.getRequest().toJSON());
	}

}
