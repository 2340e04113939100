/*
 * Declares the answer frame for request code 0x5797; each instance passes its own new
 * DataAskIdentReadWriteDBProgAnswer payload to AbstractTrameAnswer at construction.
 */
package com.fenvodex.trames.i2voice.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataAskIdentReadWriteDBProgAnswer;

@TrameAnnotation(requestType = 0x5797)
public class TrameAskIdentReadWriteDBProgAnswer extends AbstractTrameAnswer<DataAskIdentReadWriteDBProgAnswer>
{
    public TrameAskIdentReadWriteDBProgAnswer()
    {
        super(new DataAskIdentReadWriteDBProgAnswer());
    }
}
