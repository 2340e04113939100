package com.fenvodex.trames.srvAlarm;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.AbstractTrameEventFromDevice;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.srvAlarm.DataUpdateCache;

/**
 * Device event 0xEE01, acknowledged with 0xEE02.
 */
@TrameAnnotation(requestType = 0xEE01, answerType = 0xEE01)
public class TrameUpdateCache extends AbstractTrameEventFromDevice<DataUpdateCache>
{
	public TrameUpdateCache()
	{
		super(new DataUpdateCache());
	}

    /**
     * Get trame sended as ACK for this one
     *
     * @return Ack trame to send
     */
    @Override
    public AbstractTrame getAckTrame()
    {
        // A new ack instance is built on each call.
        return new TrameUpdateCacheAsk();
    }
}
