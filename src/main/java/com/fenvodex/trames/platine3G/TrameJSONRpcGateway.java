/*
 * Carries a JSON-RPC exchange as a request of type 0x4744 and an answer of type 0x4745, with
 * buffering turned off from construction on. An incoming answer counts only after it parses and
 * its rpcId string equals the request's.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataJSONRpcGateway;
import com.fenvodex.trames.dataDefinition.platine3G.DataJSONRpcGatewayAnswer;

@TrameAnnotation(requestType = 0x4744, answerType = 0x4745)
public class TrameJSONRpcGateway extends AbstractTrame<DataJSONRpcGateway, DataJSONRpcGatewayAnswer> {

    public TrameJSONRpcGateway() {
        super(new DataJSONRpcGateway(), new DataJSONRpcGatewayAnswer());
        // Set in the constructor, so every instance starts unbuffered.
        setBuffered(false);
    }

    @Override
    public boolean setAnswerValuesFromTrame(byte[] values) throws Exception {
        // Parsing runs first; the id check only runs after a successful parse, so the method
        // returns result && idsEqual. For example, request rpcId 7 and answer rpcId 8 turn a true
        // parse into false, while a failed parse stays false.
        boolean result = super.setAnswerValuesFromTrame(values);
        // la réponse n'est acceptée que si son rpcId correspond à celui de la requête
        return !(result && !((DataJSONRpcGateway) getRequest()).rpcId.toString().equals(((DataJSONRpcGatewayAnswer) getAnswer()).rpcId.toString())) && result;

    }

    /**
     * Allows 3000, the longer timeout.
     */
    @Override
    public int getRecommendedTimeout() {
        return 3000;
    }
}
