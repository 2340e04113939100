/*
 * Declares the answer frame for request code 0x5725, carrying a new DataReadEventAnswer payload
 * from the interface_sarah data definitions.
 */
package com.fenvodex.trames.i2voice.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataReadEventAnswer;

@TrameAnnotation(requestType = 0x5725)
public class TrameReadEventsAnswer extends AbstractTrameAnswer<DataReadEventAnswer>
{
    public TrameReadEventsAnswer()
    {
        super(new DataReadEventAnswer());
    }
}
