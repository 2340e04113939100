package com.fenvodex.trames.srvAlarm;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataOpenCloseDialogAnswer;

/**
 * Acknowledgement for 0xFF80; sent without waiting for any reply.
 */
@TrameAnnotation(requestType = 0xFF81, answerType = 0xFF81)
public class TrameOpenCloseDialogSrvAlarmAsk extends AbstractTrameAck<DataOpenCloseDialogAnswer>
{
	public TrameOpenCloseDialogSrvAlarmAsk()
	{
		super(new DataOpenCloseDialogAnswer());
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
