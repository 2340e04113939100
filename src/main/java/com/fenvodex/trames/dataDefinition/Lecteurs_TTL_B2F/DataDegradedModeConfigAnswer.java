/*
 * Answer 10261 data holding the reader's error code and a version byte, returned after a
 * DataDegradedModeConfig request. Unlike the request, it has no door mask or per-door entries.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Answer to message 10260.
 */
@TrameMessageType(10261)
public class DataDegradedModeConfigAnswer extends DataDefinitionAnswer {

    @TrameField
    public ByteField errorCode;

    @TrameField
    public ByteField version;
}
