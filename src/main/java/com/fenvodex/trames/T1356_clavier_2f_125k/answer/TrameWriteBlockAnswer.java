/*
 * Standalone answer trame for type 0x0219, which matches the reply type of TrameWriteBlock and
 * uses the same DataWriteBlockAnswer payload class.
 */
package com.fenvodex.trames.T1356_clavier_2f_125k.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k.DataWriteBlockAnswer;

@TrameAnnotation(requestType = 0x0219)
public class TrameWriteBlockAnswer extends AbstractTrameAnswer<DataWriteBlockAnswer> {

    public TrameWriteBlockAnswer() {
        super( new DataWriteBlockAnswer() );
    }
}
