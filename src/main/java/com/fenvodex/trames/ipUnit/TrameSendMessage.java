/*
 * Request/answer frame tagged 0x4c84 outgoing and 0x4c85 for the reply. Its constructor gives
 * AbstractTrame a fresh DataSendMessage and DataSendMessageAnswer, one pair per instance.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataSendMessage;
import com.fenvodex.trames.dataDefinition.ipUnit.DataSendMessageAnswer;

@TrameAnnotation(requestType = 0x4c84, answerType = 0x4c85)
public class TrameSendMessage extends AbstractTrame<DataSendMessage, DataSendMessageAnswer> {
    public TrameSendMessage() {
        super(new DataSendMessage(), new DataSendMessageAnswer());
    }
}
