/*
 * Maps answer type 0xFFA3 to a trame whose payload is held in a new DataGetOrSetIdnAnswer created
 * for each trame.
 */
package com.fenvodex.trames.RS485.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.RS485.DataGetOrSetIdnAnswer;

@TrameAnnotation(requestType = 0xFFA3)
public class TrameGetOrSetIdnAnswer extends AbstractTrameAnswer<DataGetOrSetIdnAnswer> {

    public TrameGetOrSetIdnAnswer() {
        super(new DataGetOrSetIdnAnswer());
    }

}
