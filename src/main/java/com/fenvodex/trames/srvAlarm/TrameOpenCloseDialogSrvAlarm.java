package com.fenvodex.trames.srvAlarm;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.AbstractTrameEventFromDevice;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataOpenCloseDialog;

/**
 * Event sent by the device, acknowledged with type 0xFF81.
 */
@TrameAnnotation(requestType = 0xFF80, answerType = 0xFF80)
public class TrameOpenCloseDialogSrvAlarm extends AbstractTrameEventFromDevice<DataOpenCloseDialog>
{
	public TrameOpenCloseDialogSrvAlarm()
	{
		super(new DataOpenCloseDialog());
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
		return new TrameOpenCloseDialogSrvAlarmAsk();
	}
}
