/*
 * Declares the answer frame for request code 0x576D, carrying a new DataReadPlatineAnswer payload
 * from the microLE data definitions.
 */
package com.fenvodex.trames.i2voice.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataReadPlatineAnswer;

@TrameAnnotation(requestType = 0x576D)
public class TrameReadPlatineAnswer extends AbstractTrameAnswer<DataReadPlatineAnswer>
{
    public TrameReadPlatineAnswer()
    {
        super(new DataReadPlatineAnswer());
    }
}
