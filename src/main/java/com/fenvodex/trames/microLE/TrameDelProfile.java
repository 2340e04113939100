/*
 * Frame for request type 0x0A80 and answer type 0x0A81, constructing a fresh DataDelProfile
 * request and DataDelProfileAnswer answer.
 */
package com.fenvodex.trames.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataDelProfile;
import com.fenvodex.trames.dataDefinition.microLE.DataDelProfileAnswer;

@TrameAnnotation(requestType = 0x0A80, answerType = 0x0A81)
public class TrameDelProfile extends AbstractTrame<DataDelProfile, DataDelProfileAnswer>
{
	public TrameDelProfile()
	{
		super(new DataDelProfile(), new DataDelProfileAnswer());
	}
	
	@Override
	public int getRecommendedTimeout()
	{
		// Same constant timeout, 100, as TrameAddUpdProfile and TrameReadProfile.
		return 100;
	}
}
