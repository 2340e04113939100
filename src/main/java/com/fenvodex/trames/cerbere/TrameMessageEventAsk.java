/*
 * Acknowledgement trame 0x2960 with answer type 0 that carries a DataMessageEventAsk, which
 * TrameMessageEvent creates and fills with idN1.
 */
package com.fenvodex.trames.cerbere;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.cerbere.DataMessageEventAsk;

@TrameAnnotation(requestType = 0x2960, answerType = 0)
public class TrameMessageEventAsk extends AbstractTrameAck<DataMessageEventAsk> {


    public TrameMessageEventAsk() {
        super(new DataMessageEventAsk());
    }

}
