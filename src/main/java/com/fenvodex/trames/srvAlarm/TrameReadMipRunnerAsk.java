package com.fenvodex.trames.srvAlarm;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.srvAlarm.DataReadMipRunnerAsk;

/**
 * Acknowledgement for 0xEE05; sent without waiting for any reply.
 */
@TrameAnnotation(requestType = 0xEE06, answerType = 0xEE06)
public class TrameReadMipRunnerAsk extends AbstractTrameAck<DataReadMipRunnerAsk>
{
	public TrameReadMipRunnerAsk()
	{
		super(new DataReadMipRunnerAsk());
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
