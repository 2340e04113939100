/*
 * Frame class that pairs request type 0xFF84 with answer type 0xFF85, sending a DataSetPassword
 * and reading a DataSetPasswordAnswer.
 */
package com.fenvodex.trames.commun;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataSetPassword;
import com.fenvodex.trames.dataDefinition.commun.DataSetPasswordAnswer;

/**
 * Changes the password of the device.
 */
@TrameAnnotation(
        requestType = 0xFF84,
        answerType = 0xFF85
)
public class TrameSetPassword extends AbstractTrame<DataSetPassword, DataSetPasswordAnswer>
{
    public TrameSetPassword()
    {
        // New request and answer objects are made per frame, so callers fill the request of each
        // frame separately.
        super(new DataSetPassword(), new DataSetPasswordAnswer());
    }
}
