/*
 * Frame for request type 0x0A82 and answer type 0x0A83, pairing a new DataReadProfile with a new
 * DataReadProfileAnswer.
 */
package com.fenvodex.trames.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataReadProfile;
import com.fenvodex.trames.dataDefinition.microLE.DataReadProfileAnswer;

@TrameAnnotation(requestType = 0x0A82, answerType = 0x0A83)
public class TrameReadProfile extends AbstractTrame<DataReadProfile, DataReadProfileAnswer>
{
	public TrameReadProfile()
	{
		super(new DataReadProfile(), new DataReadProfileAnswer());
	}
	
	@Override
	public int getRecommendedTimeout()
	{
		// A constant recommended timeout of 100, the same as the add/update and delete profile
		// frames.
		return 100;
	}
}
