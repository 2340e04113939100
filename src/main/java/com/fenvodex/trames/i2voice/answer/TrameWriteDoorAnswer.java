/*
 * Declares the answer frame for request code 0x576B, carrying a new DataWriteDoorAnswer payload
 * from the microLE data definitions.
 */
package com.fenvodex.trames.i2voice.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataWriteDoorAnswer;

@TrameAnnotation(requestType = 0x576B)
public class TrameWriteDoorAnswer extends AbstractTrameAnswer<DataWriteDoorAnswer>
{
    public TrameWriteDoorAnswer()
    {
        super(new DataWriteDoorAnswer());
    }
}
