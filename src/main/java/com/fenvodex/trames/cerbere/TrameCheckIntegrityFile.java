/*
 * Request 0x2920 sends a DataCheckFileIntegrity payload and expects answer 0x2921 as a
 * DataCheckFileIntegrityAnswer, and the constructor creates both payload objects together.
 */
package com.fenvodex.trames.cerbere;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.cerbere.DataCheckFileIntegrity;
import com.fenvodex.trames.dataDefinition.cerbere.DataCheckFileIntegrityAnswer;

@TrameAnnotation(requestType = 0x2920, answerType = 0x2921)
public class TrameCheckIntegrityFile extends AbstractTrame<DataCheckFileIntegrity,DataCheckFileIntegrityAnswer> {
    public TrameCheckIntegrityFile() {
        super(new DataCheckFileIntegrity(), new DataCheckFileIntegrityAnswer());
    }
}
