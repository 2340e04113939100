/*
 * Request 0x0212 carries DataReadBlocks, and its 0x0213 reply goes into a DataBlockSignature, the
 * same payload class that TrameReadBlocksAnswer uses.
 */
package com.fenvodex.trames.T1356_clavier_2f_125k;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k.DataBlockSignature;
import com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k.DataReadBlocks;

@TrameAnnotation(requestType = 0x0212, answerType = 0x0213)
public class TrameReadBlocks extends AbstractTrame<DataReadBlocks, DataBlockSignature> {

    public TrameReadBlocks() {
        super(new DataReadBlocks(), new DataBlockSignature());
    }

    /**
     * Replaces the base recommended timeout with 50.
     */
    @Override
    public int getRecommendedTimeout() {
        return 50;
    }
}
