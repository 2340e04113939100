/*
 * Declares the answer frame for request code 0x5783, whose payload is a new DataLoginAnswer made
 * per instance.
 */
package com.fenvodex.trames.i2voice.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataLoginAnswer;

@TrameAnnotation(requestType = 0x5783)
public class TrameLoginAnswer extends AbstractTrameAnswer<DataLoginAnswer>
{
    public TrameLoginAnswer()
    {
        super(new DataLoginAnswer());
    }
}
