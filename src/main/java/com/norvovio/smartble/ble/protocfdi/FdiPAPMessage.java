package com.norvovio.smartble.ble.protocfdi;

import com.norvovio.smartble.ble.protocfdi.enums.MessageState;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;

import java.io.ByteArrayOutputStream;

/**
 * Un message FDI reçu d'un périphérique BLE, qui peut arriver en plusieurs morceaux : start code,
 * type sur 2 octets, longueur totale sur 2 octets, données, XOR de tous les octets précédents.
 */
public abstract class FdiPAPMessage {

    /**
     * Start code, type on 2 bytes, total length on 2 bytes.
     */
    private static final int HEADER_LENGTH = 5;

    protected MessageType messageNum = MessageType.MSG_UNDEFINED;
    protected MessageType messageNumAnswer = MessageType.MSG_UNDEFINED;
    /** Le message complet, une fois reçu */
    protected byte[] currentMessage;

    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    public FdiPAPMessage(byte[] firstPart) {
        currentMessage = null;
    }

    /**
     * Ajoute un morceau du message.
     *
     * @return FINISH quand le message est complet et juste, PENDING s'il en manque, OVERFLOW s'il
     * y a trop d'octets, CRC_ERROR si le XOR ne correspond pas, INVALID si le type est inconnu
     */
    public MessageState receive(byte[] part) {
        // Parts are accumulated and the whole buffer is checked again on each call. One object
        // takes one message: after FINISH, any further part gives OVERFLOW.
        received.write(part, 0, part.length);
        byte[] data = received.toByteArray();

        if (data.length < HEADER_LENGTH) {
            return MessageState.PENDING;
        }
        if (fdiGetMessageType(data) == MessageType.MSG_UNDEFINED) {
            return MessageState.INVALID;
        }

        // The length counts the whole message, header and XOR included. With length 7, there is
        // one data byte and the XOR is at index 6.
        int length = (data[3] & 0xFF) | ((data[4] & 0xFF) << 8);

        if (data.length < length) {
            return MessageState.PENDING;
        }
        // Extra bytes, even the start of the next message, make the message rejected.
        if (data.length > length) {
            return MessageState.OVERFLOW;
        }

        byte xor = 0;
        // The XOR covers every byte before the last, start code included.
        for (int i = 0; i < length - 1; i++) {
            xor ^= data[i];
        }
        if (xor != data[length - 1]) {
            return MessageState.CRC_ERROR;
        }

        currentMessage = data;
        return MessageState.FINISH;
    }

    /**
     * @return la réponse que le smartphone envoie au message reçu, ou null s'il n'en envoie pas
     */
    public byte[] getCurrentResponse() {
        // Null unless a subclass overrides createResponse.
        return createResponse();
    }

    protected byte[] createResponse() {
        return null;
    }

    /**
     * @return le type du message, lu en petit boutiste aux octets 1 et 2
     */
    public static MessageType fdiGetMessageType(byte[] data) {
        if (data != null && data.length >= 3) {
            int type = (data[1] & 0xFF) | ((data[2] & 0xFF) << 8);

            // The first MessageType whose msgId matches wins.
            for (MessageType messageType : MessageType.values()) {
                if (messageType.msgId() == type) {
                    return messageType;
                }
            }
        }
        return MessageType.MSG_UNDEFINED;
    }
}
