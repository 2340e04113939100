/*
 * Declares the frame for request type 9236 and answer type 9237, binding DataReadWriteBdd and its
 * answer data to AbstractTrameModuleIP through fresh instances.
 */
package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataReadWriteBdd;
import com.fenvodex.trames.dataDefinition.moduleIP.DataReadWriteBddAnswer;

@TrameAnnotation(requestType = 9236, answerType = 9237)
public class TrameReadWriteBdd extends AbstractTrameModuleIP<DataReadWriteBdd, DataReadWriteBddAnswer> {

    public TrameReadWriteBdd() {
        super(new DataReadWriteBdd(), new DataReadWriteBddAnswer());
    }
}
