/*
 * Enumerates the states a protocol message passes through, including timeout, overflow and
 * CRC-error outcomes.
 */
package com.norvovio.smartble.ble.protocfdi.enums;

public enum MessageState {
    NEW,
    PENDING,
    FINISH,
    TIMEOUT,
    INVALID,
    OVERFLOW,
    CRC_ERROR,
    UNDEFINED
}
