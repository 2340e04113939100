/*
 * Event frame built on AbstractTrameEventFromDevice under request type 0x0A7B and answer type
 * 0x0000, holding a new DataBadge payload.
 */
package com.fenvodex.trames.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.AbstractTrameEventFromDevice;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataBadge;

@TrameAnnotation(requestType = 0x0A7B, answerType = 0x0000)
public class TrameEventBadge extends AbstractTrameEventFromDevice<DataBadge>
{
	public TrameEventBadge()
	{
		super(new DataBadge());
	}
	
	@Override
    public AbstractTrame getAckTrame()
    {
        // Returns null, so this event supplies no acknowledgement frame.
        return null;
    }
}
