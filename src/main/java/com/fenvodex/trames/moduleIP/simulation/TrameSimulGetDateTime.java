/*
 * Declares a simulated frame type that pairs a DataGetDateTime payload with a DataGetDateTimeAsk
 * payload under one request and answer type.
 */
package com.fenvodex.trames.moduleIP.simulation;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataGetDateTime;
import com.fenvodex.trames.dataDefinition.moduleIP.DataGetDateTimeAsk;

/**
 * Unlike the answer frames, this annotation sets an answer type beside the request type and marks
 * isListed false.
 */
@TrameAnnotation(requestType = 0x2480,
        answerType = 0x2481, isListed = false)
public class TrameSimulGetDateTime extends AbstractTrame<DataGetDateTime, DataGetDateTimeAsk>
{

    public TrameSimulGetDateTime()
    {
        super(new DataGetDateTime(), new DataGetDateTimeAsk());
    }
}
