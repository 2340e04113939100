package com.fenvodex.trames.commun;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataLogin;
import com.fenvodex.trames.dataDefinition.commun.DataLoginAnswer;

/**
 * Logs in to the device with its password.
 */
@TrameAnnotation(
        requestType = 0xFF82,
        answerType = 0xFF83
)
public class TrameLogin extends AbstractTrame<DataLogin, DataLoginAnswer>
{
    public TrameLogin()
    {
        // Fresh request and answer data per frame. The answer 0xFF83 is read into DataLoginAnswer.
        super(new DataLogin(), new DataLoginAnswer());
    }

    /**
     * @param usage the password to log in with
     */
    public TrameLogin(String usage)
    {
        this();
        // this() must run first: it creates the request data whose password field is set here.
        getRequest().password.setValue(usage);
    }
}
