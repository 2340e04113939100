/*
 * Declares the answer frame for request code 0x5787; every instance gets its own new
 * DataGetSetDateTimeAnswer payload through the superclass.
 */
package com.fenvodex.trames.i2voice.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataGetSetDateTimeAnswer;

@TrameAnnotation(requestType = 0x5787)
public class TrameGetSetDateTimeAnswer extends AbstractTrameAnswer<DataGetSetDateTimeAnswer>
{
    public TrameGetSetDateTimeAnswer()
    {
        super(new DataGetSetDateTimeAnswer());
    }
}
