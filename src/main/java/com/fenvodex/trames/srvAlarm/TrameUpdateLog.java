package com.fenvodex.trames.srvAlarm;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.AbstractTrameEventFromDevice;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.srvAlarm.DataUpdateLog;

/**
 * Device event 0xEE07, acknowledged with 0xEE08.
 */
@TrameAnnotation(requestType = 0xEE07, answerType = 0xEE07)
public class TrameUpdateLog extends AbstractTrameEventFromDevice<DataUpdateLog>
{
	public TrameUpdateLog()
	{
		super(new DataUpdateLog());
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
        return new TrameUpdateLogAsk();
    }
}
