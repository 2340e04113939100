/*
 * Maps each protocol message to its 16-bit identifier, which msgId returns. Apart from
 * MSG_UNDEFINED, identifiers come in even/odd pairs. The request classes pair a request with the
 * identifier one higher as its answer, for example 0xFF96 with 0xFF97. MSG_UNDEFINED carries
 * 0x0000.
 */
package com.norvovio.smartble.ble.protocfdi.enums;

public enum MessageType {

    MSG_5C70(0x5C70),
    MSG_5C71(0x5C71),
    MSG_5C88(0x5C88),
    MSG_5C89(0x5C89),
    MSG_5724(0x5724),
    MSG_5725(0x5725),
    MSG_5764(0x5764),
    MSG_5765(0x5765),
    MSG_5766(0x5766),
    MSG_5767(0x5767),
    MSG_5768(0x5768),
    MSG_5769(0x5769),
    MSG_5780(0x5780),
    MSG_5781(0x5781),
    MSG_5782(0x5782),
    MSG_5783(0x5783),
    MSG_5784(0x5784),
    MSG_5785(0x5785),
    MSG_5786(0x5786),
    MSG_5787(0x5787),
    MSG_5790(0x5790),
    MSG_5791(0x5791),
    MSG_5792(0x5792),
    MSG_5793(0x5793),
    MSG_5796(0x5796),
    MSG_5797(0x5797),
    MSG_576A(0x576A),
    MSG_576B(0x576B),
    MSG_576C(0x576C),
    MSG_576D(0x576D),
    MSG_576E(0x576E),
    MSG_576F(0x576F),
    MSG_FF70(0xFF70),
    MSG_FF71(0xFF71),
    MSG_FF80(0xFF80),
    MSG_FF81(0xFF81),
    MSG_FF82(0xFF82),
    MSG_FF83(0xFF83),
    MSG_FF84(0xFF84),
    MSG_FF85(0xFF85),
    MSG_FF86(0xFF86),
    MSG_FF87(0xFF87),
    MSG_FF96(0xFF96),
    MSG_FF97(0xFF97),
    MSG_FF92(0xFF92),
    MSG_FF93(0xFF93),
    MSG_UNDEFINED(0x0000),

    ;

    private int value;

    MessageType(int id) {
        value = id;
    }

    /**
     * Returns the raw identifier given to the constructor, not the enum ordinal.
     */
    public int msgId() {
        return  value;
    }
}
