/*
 * Pairs request 0x0218, which carries a DataWriteBlock, with answer 0x0219 held as
 * DataWriteBlockAnswer, the payload TrameWriteBlockAnswer also uses, and keeps the base timeout.
 */
package com.fenvodex.trames.T1356_clavier_2f_125k;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k.DataWriteBlock;
import com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k.DataWriteBlockAnswer;

@TrameAnnotation(requestType = 0x0218, answerType = 0x0219)
public class TrameWriteBlock  extends AbstractTrame<DataWriteBlock, DataWriteBlockAnswer> {
    public TrameWriteBlock() {
        super(new DataWriteBlock(), new DataWriteBlockAnswer());
    }
}
