/*
 * Declares the answer frame for request code 0x5781; each instance passes a fresh
 * DataOpenCloseDialogAnswer payload to AbstractTrameAnswer.
 */
package com.fenvodex.trames.i2voice.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataOpenCloseDialogAnswer;

@TrameAnnotation(requestType = 0x5781)
public class TrameOpenCloseDialogAnswer extends AbstractTrameAnswer<DataOpenCloseDialogAnswer>
{
    public TrameOpenCloseDialogAnswer()
    {
        super(new DataOpenCloseDialogAnswer());
    }
}
