package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Request 10240 that reads the configuration of the reader's doors; the answer is 10241.
 */
@TrameMessageType(10240)
public class DataReadConfig extends AbstractDataDefinition {

    /**
     * The only data sent. The configuration comes back in DataReadConfigAnswer (10241).
     */
    @TrameField
    public ByteField version;
}
