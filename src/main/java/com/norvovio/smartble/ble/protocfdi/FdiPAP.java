/*
 * Reassembles incoming BLE protocol frames per device address. receive picks a message class from
 * the frame type, feeds it the bytes, and keeps the message in a concurrent map keyed by MAC while
 * it stays usable. getCurrentResponse takes the message out of the map to get its reply.
 * getCurrentMsg reads the bytes of the message that is still stored. getCurrentResponse for an
 * address returns null unless an earlier receive left a message for that address.
 */
package com.norvovio.smartble.ble.protocfdi;

import com.norvovio.smartble.ble.protocfdi.ble.fdiPAP_5C70;
import com.norvovio.smartble.ble.protocfdi.ble.fdiPAP_5C88;
import com.norvovio.smartble.ble.protocfdi.commun.fdiPAP_FF70;
import com.norvovio.smartble.ble.protocfdi.commun.fdiPAP_FF80;
import com.norvovio.smartble.ble.protocfdi.commun.fdiPAP_FF84;
import com.norvovio.smartble.ble.protocfdi.commun.fdiPAP_FF86;
import com.norvovio.smartble.ble.protocfdi.commun.fdiPAP_FF92;
import com.norvovio.smartble.ble.protocfdi.commun.fdiPAP_FF96;
import com.norvovio.smartble.ble.protocfdi.enums.MessageState;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5724;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5764;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5766;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5768;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_576A;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_576C;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_576E;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5780;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5782;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5784;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5786;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5790;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5792;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5796;
import com.norvovio.smartble.datamanager.logs.LOGService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FdiPAP {

    /**
     * Holds at most one pending message per MAC address. A ConcurrentHashMap rejects null keys, so
     * mac must never be null.
     */
    private  Map<String, FdiPAPMessage> arrayMsg = new ConcurrentHashMap<>();

    public MessageState receive(byte[] value, String mac) {

        FdiPAPMessage msg = null;
        MessageState state = MessageState.UNDEFINED;

        if (value == null)
            return state;

        // Uses remove rather than get, so the entry is absent while this call works on it, and it
        // is put back below unless the message failed. A stored message means this frame continues
        // it, and the type lookup is skipped.
        msg = arrayMsg.remove(mac);
        if ( msg != null)
            LOGService.DEBUG("Debug ReadWrite BLE receive containsKey " + mac);

        if (msg == null) {
            LOGService.DEBUG("Debug ReadWrite BLE new receive " + FdiPAPMessage.fdiGetMessageType(value) + " "+mac);

            // The type is read from the frame. An unknown type returns UNDEFINED and stores
            // nothing.
            MessageType MsgType = FdiPAPMessage.fdiGetMessageType(value);
            if (MsgType == MessageType.MSG_UNDEFINED) {
                LOGService.DEBUG("Debug ReadWrite BLE unknown message type ??? " + mac);
                return state;
            }

            // Some pairs of types share one class, and some types build a class named after a
            // different type; MSG_FF83 and MSG_5783 both build fdiPAP_5782, for example. A type
            // with no case leaves msg null, so the state stays UNDEFINED and nothing is stored.
            switch (MsgType) {
                case MSG_5C70:
                case MSG_5C71:
                    msg = (FdiPAPMessage) new fdiPAP_5C70(value);
                    break;
                // service information
                case MSG_5C88:
                case MSG_5C89:
                    msg = (FdiPAPMessage) new fdiPAP_5C88(value);
                    break;

                case MSG_5781:
                    msg = (FdiPAPMessage) new fdiPAP_5780(value);
                    break;

                case MSG_FF80:
                case MSG_FF81:
                    msg = (FdiPAPMessage) new fdiPAP_FF80(value);
                    break;

                case MSG_FF83:
                    msg = (FdiPAPMessage) new fdiPAP_5782(value);
                    break;
                case MSG_FF96:
                case MSG_FF97:
                    msg = (FdiPAPMessage) new fdiPAP_FF96(value);
                    break;
                case MSG_FF93:
                    msg = (FdiPAPMessage) new fdiPAP_FF92(value);
                    break;

                case MSG_5764:
                case MSG_5765:
                    msg = (FdiPAPMessage) new fdiPAP_5764(value);
                    break;

                case MSG_5769:
                    msg = (FdiPAPMessage) new fdiPAP_5768(value);
                    break;

                case MSG_5796:
                case MSG_5797:
                    msg = (FdiPAPMessage) new fdiPAP_5796(value);
                    break;

                case MSG_5792:
                case MSG_5793:
                    msg = (FdiPAPMessage) new fdiPAP_5792(value);
                    break;
                case MSG_5790:
                case MSG_5791:
                    msg = (FdiPAPMessage) new fdiPAP_5790(value);
                    break;

                case MSG_5767:
                    msg = (FdiPAPMessage) new fdiPAP_5766(value);
                    break;

                case MSG_576B:
                    msg = (FdiPAPMessage) new fdiPAP_576A(value);
                    break;

                case MSG_576C:
                case MSG_576D:
                    msg = (FdiPAPMessage) new fdiPAP_576C(value);
                    break;

                case MSG_576E:
                case MSG_576F:
                    msg = (FdiPAPMessage) new fdiPAP_576E(value);
                    break;


                case MSG_FF70:
                    msg = (FdiPAPMessage) new fdiPAP_FF70(value);
                    break;


                case MSG_5783:
                    msg = (FdiPAPMessage) new fdiPAP_5782(value);
                    break;

                case MSG_5785:
                    msg = (FdiPAPMessage) new fdiPAP_5784(value);
                    break;

                case MSG_5725:
                    msg = (FdiPAPMessage) new fdiPAP_5724(value);
                    break;

                case MSG_5787:
                    msg = (FdiPAPMessage) new fdiPAP_5786(value);
                    break;

                //REFFID
                case MSG_FF84:
                case MSG_FF85:
                    msg = (FdiPAPMessage) new fdiPAP_FF84(value);
                    break;

                //GATEWAYID
                case MSG_FF86:
                case MSG_FF87:
                    msg = (FdiPAPMessage) new fdiPAP_FF86(value);
                    break;

            }

        }
        if (msg != null) {
            // The message itself decides the state from the bytes it has been fed so far.
            state = msg.receive(value);
            LOGService.DEBUG("Debug ReadWrite BLE receive for "+ mac + " state " + state);
        }
        // CRC_ERROR, TIMEOUT, INVALID and OVERFLOW drop the message, so the next frame from that
        // address starts a new one. Every other state keeps the message in the map for
        // getCurrentResponse or for the frames that follow.
        if ((state == MessageState.CRC_ERROR) || (state == MessageState.TIMEOUT)
            || (state == MessageState.INVALID) || (state == MessageState.OVERFLOW))
            msg = null;
        if (msg != null)
        arrayMsg.put(mac, msg);

        return state;
    }

    public byte[] getCurrentResponse(String mac) {
        // Removes the message, so a second call for the same address returns null until receive
        // stores another one.
        FdiPAPMessage msg = arrayMsg.remove(mac);
        if (msg != null) {
            byte[] rsp = msg.getCurrentResponse();
            LOGService.DEBUG("Debug ReadWrite BLE - getCurrentResponse "+ mac );
            return (rsp);
        } else
            LOGService.DEBUG("Debug ReadWrite BLE - no response ?? "+ mac );
        return (null);
    }

    public byte [] getCurrentMsg(String mac) {
        // Unlike getCurrentResponse, this leaves the message stored. It returns null when no
        // message is pending for that address.
        FdiPAPMessage msg = arrayMsg.get(mac);
        if (msg != null)
            return(msg.currentMessage);
        else return(null);
    }

}
