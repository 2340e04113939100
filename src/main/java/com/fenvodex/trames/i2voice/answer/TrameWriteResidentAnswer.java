/*
 * Declares the answer frame for request code 0x5767, carrying a new DataWriteResidentAnswer
 * payload from the microLE data definitions.
 */
package com.fenvodex.trames.i2voice.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataWriteResidentAnswer;

@TrameAnnotation(requestType = 0x5767)
public class TrameWriteResidentAnswer extends AbstractTrameAnswer<DataWriteResidentAnswer>
{
    public TrameWriteResidentAnswer()
    {
        super(new DataWriteResidentAnswer());
    }
}
