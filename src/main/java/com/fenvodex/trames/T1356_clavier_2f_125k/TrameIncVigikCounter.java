/*
 * Declares request 0x0214 with paired answer type 0x0215 and a DataIncVigikCounter payload, but
 * awaitedAnswer reports that no reply is expected.
 */
package com.fenvodex.trames.T1356_clavier_2f_125k;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.TrameWithoutAnswer;
import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k.DataIncVigikCounter;

@TrameAnnotation(requestType = 0x0214, answerType = 0x0215)
public class TrameIncVigikCounter extends AbstractTrame<DataIncVigikCounter, DataDefinitionAnswer>
 implements TrameWithoutAnswer{

    public TrameIncVigikCounter() {
        super(new DataIncVigikCounter(), new DataDefinitionAnswer());
    }

    /**
     * Returns false even though an answer type and a DataDefinitionAnswer are declared, so the
     * answer object exists but is not awaited.
     */
    @Override
    public boolean awaitedAnswer() {
        return false;
    }

}
