/*
 * Defines the answer frame of message type 0xEE0B, whose payload is a DataJsonRpcGatewayAnswer,
 * plus a test entry point that parses a fixed sample frame and prints its JSON field.
 */
package com.fenvodex.trames.srvAlarm.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.srvAlarm.DataJsonRpcGatewayAnswer;

/**
 * Réponse de la passerelle JSON-RPC
 *
 */
@TrameAnnotation (
         requestType = 0xEE0B
)
public class TrameJsonRpcGatewayAnswer extends AbstractTrameAnswer<DataJsonRpcGatewayAnswer>
{
    public TrameJsonRpcGatewayAnswer()
    {
        super(new DataJsonRpcGatewayAnswer());
    }

    /**
     * Pour test
     */
    public static void main(String[] args) {
        TrameJsonRpcGatewayAnswer trame = new TrameJsonRpcGatewayAnswer();

        trame.fromBytes("550BEE6A000100000000000000000001789CAB56CA2ACECF2B2A4856B25232D23350D251CA4C51B2323131D1514A2D2ACA2F52B2AA564ACE4F4955B2D23536323330D451CA4D2D2E4E4C070A28F91E5E5992019453C8CC4BADC82C2E49CC2B4955AAAD050016541AD7BE");
        // The parsed payload is read through getRequest, whose json field holds the gateway
        // content.
        System.out.println(trame.getRequest().json.toString());
    }
}
