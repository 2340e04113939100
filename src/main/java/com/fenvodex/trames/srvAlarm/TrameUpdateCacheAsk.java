package com.fenvodex.trames.srvAlarm;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.srvAlarm.DataUpdateCacheAsk;

/**
 * Acknowledgement for 0xEE01; sent without waiting for any reply.
 */
@TrameAnnotation(requestType = 0xEE02, answerType = 0xEE02)
public class TrameUpdateCacheAsk extends AbstractTrameAck<DataUpdateCacheAsk>
{
	public TrameUpdateCacheAsk()
	{
		super(new DataUpdateCacheAsk());
	}

    /**
     * Awaited answers when send<br>
     * <b>false</b> if no answer expected and not waiting for answer <b>true</b> if a answer is expected
     *
     * @return awaited answer
     */
    @Override
    public boolean awaitedAnswer()
    {
        // No answer is expected, so the sender does not wait after sending this ack.
        return false;
    }
}
