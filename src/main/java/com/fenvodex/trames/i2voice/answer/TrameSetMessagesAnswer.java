/*
 * Declares the answer frame for request code 0x5711, carrying a new DataSetMessagesAnswer payload
 * from the microLE data definitions.
 */
package com.fenvodex.trames.i2voice.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataSetMessagesAnswer;

@TrameAnnotation(requestType = 0x5711)
public class TrameSetMessagesAnswer extends AbstractTrameAnswer<DataSetMessagesAnswer>
{
    public TrameSetMessagesAnswer()
    {
        super(new DataSetMessagesAnswer());
    }
}
