/*
 * Declares the answer frame for request code 0x5769, carrying a new DataReadDoorAnswer payload
 * from the microLE data definitions.
 */
package com.fenvodex.trames.i2voice.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataReadDoorAnswer;

@TrameAnnotation(requestType = 0x5769)
public class TrameReadDoorAnswer extends AbstractTrameAnswer<DataReadDoorAnswer>
{
    public TrameReadDoorAnswer()
    {
        super(new DataReadDoorAnswer());
    }
}
