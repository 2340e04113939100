/*
 * Unlike the AbstractTrameModuleIP frames in this package, extends AbstractTrame directly, is
 * marked Poolable and names MAC as its reference protocol; its codes are 6912 and 6913.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.Poolable;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataSentinelle;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataSentinelleAnswer;

@TrameAnnotation(answerType = 6913, requestType = 6912)
public class TrameSentinelle extends AbstractTrame<DataSentinelle, DataSentinelleAnswer> implements Poolable
{
    public TrameSentinelle() {
        super(new DataSentinelle(), new DataSentinelleAnswer());
    }

    @Override
    public Protocols getReferenceProtocol() {
        return Protocols.MAC;
    }
}
