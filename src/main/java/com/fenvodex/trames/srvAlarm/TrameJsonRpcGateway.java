package com.fenvodex.trames.srvAlarm;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.srvAlarm.DataJsonRpcGateway;
import com.fenvodex.trames.dataDefinition.srvAlarm.DataJsonRpcGatewayAnswer;

/**
 * Trame redirect JSON/RPC
 *
 */

@TrameAnnotation(requestType = 0xEE0A, answerType = 0xEE0B)
public class TrameJsonRpcGateway extends AbstractTrame<DataJsonRpcGateway, DataJsonRpcGatewayAnswer>
{
	/**
	 * Default constructor
	 */
	public TrameJsonRpcGateway()
	{
		// Request 0xEE0A is answered by type 0xEE0B.
		super(new DataJsonRpcGateway(), new DataJsonRpcGatewayAnswer());

        // Marked unbuffered when built.
        this.setBuffered(false);
	}

    /**
     * Define received answer from trame
     *
     * @param trame trame received
     * @return true if received trame is answer
     * @throws Exception when cannot cast trame
     */
    @Override
    public boolean setAnswerValuesFromTrame(byte[] trame) throws Exception
    {
        // Type-level matching by the parent must pass before the ids are compared.
        if(!super.setAnswerValuesFromTrame(trame))
        {
            return false;
        }

        DataJsonRpcGateway dataUpdateCacheAsk = this.getRequest();
        DataJsonRpcGatewayAnswer dataUpdateCacheAskAnswer = this.getAnswer();

        // Ids are compared as text, so an answer counts only when its rpcId matches this
        // request's; otherwise the trame is reported as not being this answer.
        if(!dataUpdateCacheAsk.rpcId.toString().equals(dataUpdateCacheAskAnswer.rpcId.toString()))
        {
            return false;
        }

        return true;
    }

	/**
	 * Get recommended timeout (ms)
	 *
	 * @return recommended timeout
	 */
	@Override
	public int getRecommendedTimeout()
	{
		// Five seconds are allowed for the gateway reply.
		return 5000;
	}
}
