/*
 * Declares the answer frame for request code 0x5771; each instance hands a freshly created
 * DataDialogIdAndVersionAnswer payload to AbstractTrameAnswer.
 */
package com.fenvodex.trames.i2voice.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataDialogIdAndVersionAnswer;

@TrameAnnotation(requestType = 0x5771)
public class TrameDialogIdAndVersionAnswer extends AbstractTrameAnswer<DataDialogIdAndVersionAnswer>
{
    public TrameDialogIdAndVersionAnswer()
    {
        super(new DataDialogIdAndVersionAnswer());
    }
}
