package com.fenvodex.trames.srvAlarm;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.AbstractTrameEventFromDevice;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.srvAlarm.DataReadMipRunner;

/**
 * Device event 0xEE05, acknowledged with 0xEE06.
 */
@TrameAnnotation(requestType = 0xEE05, answerType = 0xEE05)
public class TrameReadMipRunner extends AbstractTrameEventFromDevice<DataReadMipRunner>
{
	public TrameReadMipRunner()
	{
		super(new DataReadMipRunner());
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
        return new TrameReadMipRunnerAsk();
    }
}
