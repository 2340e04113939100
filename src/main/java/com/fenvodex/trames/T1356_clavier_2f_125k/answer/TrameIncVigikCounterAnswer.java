/*
 * Standalone answer trame for type 0x0215, the reply type TrameIncVigikCounter declares, holding a
 * generic DataDefinitionAnswer payload.
 */
package com.fenvodex.trames.T1356_clavier_2f_125k.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;

@TrameAnnotation(requestType = 0x0215)
public class TrameIncVigikCounterAnswer extends AbstractTrameAnswer<DataDefinitionAnswer> {

    public TrameIncVigikCounterAnswer() {
        super( new DataDefinitionAnswer() );
    }

}
