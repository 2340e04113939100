/*
 * Declares the answer frame for request code 0x5785; each instance passes a fresh
 * DataSetPasswordAnswer payload to the superclass.
 */
package com.fenvodex.trames.i2voice.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataSetPasswordAnswer;

@TrameAnnotation(requestType = 0x5785)
public class TrameSetPasswordAnswer extends AbstractTrameAnswer<DataSetPasswordAnswer>
{
    public TrameSetPasswordAnswer()
    {
        super(new DataSetPasswordAnswer());
    }
}
