/*
 * Binds answer type 0xFFE9 to a trame that carries only the generic DataDefinitionAnswer payload,
 * with no data definition of its own.
 */
package com.fenvodex.trames.RS485.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;

/**
 * @par Definition of trame answer 0xFFE9<br>
 *
 */
@TrameAnnotation(requestType = 0xFFE9)
public class TrameRAZ485NumAnswer extends AbstractTrameAnswer<DataDefinitionAnswer> {

    public TrameRAZ485NumAnswer() {
        super( new DataDefinitionAnswer() );
    }

}
