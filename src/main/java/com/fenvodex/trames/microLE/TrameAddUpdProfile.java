/*
 * Pairs request type 0x0A7E, built from a new DataAddUpdProfile, with answer type 0x0A7F and a new
 * DataAddUpdProfileAnswer payload.
 */
package com.fenvodex.trames.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataAddUpdProfile;
import com.fenvodex.trames.dataDefinition.microLE.DataAddUpdProfileAnswer;

@TrameAnnotation(requestType = 0x0A7E, answerType = 0x0A7F)
public class TrameAddUpdProfile extends AbstractTrame<DataAddUpdProfile, DataAddUpdProfileAnswer>
{
	public TrameAddUpdProfile()
	{
		super(new DataAddUpdProfile(), new DataAddUpdProfileAnswer());
	}
	
	@Override
	public int getRecommendedTimeout()
	{
		// Overrides the inherited recommended timeout with a constant 100.
		return 100;
	}
}
