/*
 * Pairs a DataEventAlarm payload with a DataEventAlarmAsk payload in one simulated frame type,
 * declaring both a request type and an answer type.
 */
package com.fenvodex.trames.moduleIP.simulation;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataEventAlarm;
import com.fenvodex.trames.dataDefinition.moduleIP.DataEventAlarmAsk;

/**
 * Simulation d'alarme
 */
@TrameAnnotation(requestType = 0x2482,
        answerType = 0x2483, isListed = false)
public class TrameSimulEventAlarm extends AbstractTrame<DataEventAlarm, DataEventAlarmAsk>
{

    /**
     * Builds fresh instances of both payload types so that no two frames share either one.
     */
    public TrameSimulEventAlarm()
    {
        super(new DataEventAlarm(), new DataEventAlarmAsk());
    }

}
