package com.fenvodex.trames.srvAlarm;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.AbstractTrameEventFromDevice;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.srvAlarm.DataReadCache;

/**
 * Device event 0xEE03, acknowledged with 0xEE04.
 */
@TrameAnnotation(requestType = 0xEE03, answerType = 0xEE03)
public class TrameReadCache extends AbstractTrameEventFromDevice<DataReadCache>
{
	public TrameReadCache()
	{
		super(new DataReadCache());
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
        return new TrameReadCacheAsk();
    }
}
