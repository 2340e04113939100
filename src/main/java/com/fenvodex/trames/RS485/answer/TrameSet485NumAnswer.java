/*
 * Binds answer type 0xFFED to a trame whose payload is held in a new DataSet485NumAnswer created
 * in the constructor.
 */
package com.fenvodex.trames.RS485.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.RS485.DataSet485NumAnswer;

@TrameAnnotation(requestType = 0xFFED)
public class TrameSet485NumAnswer extends AbstractTrameAnswer<DataSet485NumAnswer> {

    public TrameSet485NumAnswer() {
        super( new DataSet485NumAnswer() );
    }

}
