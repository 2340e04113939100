/*
 * Declares the answer frame for request code 0x5765, carrying a new DataReadResidentAnswer payload
 * from the microLE data definitions.
 */
package com.fenvodex.trames.i2voice.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataReadResidentAnswer;

@TrameAnnotation(requestType = 0x5765)
public class TrameReadResidentAnswer extends AbstractTrameAnswer<DataReadResidentAnswer>
{
    public TrameReadResidentAnswer()
    {
        super(new DataReadResidentAnswer());
    }
}
