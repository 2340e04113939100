/*
 * Request frame 0x281e for the biometric mode parameter, answered by frame 0x281f. It sets no
 * timeout of its own, so the base class value applies.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataParamBioMode;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataParamBioModeAnswer;

@TrameAnnotation(requestType = 0x281e, answerType = 0x281f)
public class TrameParamBioMode extends AbstractTrame<DataParamBioMode, DataParamBioModeAnswer> {

    public TrameParamBioMode(){
        super(new DataParamBioMode(), new DataParamBioModeAnswer());
    }
    
}
