package com.fenvodex.trames.srvAlarm;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.srvAlarm.DataUpdateLogAsk;

/**
 * Acknowledgement for 0xEE07; sent without waiting for any reply.
 */
@TrameAnnotation(requestType = 0xEE08, answerType = 0xEE08)
public class TrameUpdateLogAsk extends AbstractTrameAck<DataUpdateLogAsk>
{
	public TrameUpdateLogAsk()
	{
		super(new DataUpdateLogAsk());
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
