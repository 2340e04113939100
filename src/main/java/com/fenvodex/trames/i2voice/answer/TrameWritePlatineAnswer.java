/*
 * Declares the answer frame for request code 0x576F, carrying a new DataWritePlatineAnswer payload
 * from the microLE data definitions.
 */
package com.fenvodex.trames.i2voice.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataWritePlatineAnswer;

@TrameAnnotation(requestType = 0x576F)
public class TrameWritePlatineAnswer extends AbstractTrameAnswer<DataWritePlatineAnswer>
{
    public TrameWritePlatineAnswer()
    {
        super(new DataWritePlatineAnswer());
    }
}
