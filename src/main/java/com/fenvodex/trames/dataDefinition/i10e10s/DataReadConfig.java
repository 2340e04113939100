/*
 * Request with a single version byte marked as the version field; its answer,
 * DataReadConfigAnswer, carries the next message number, 6081.
 */
package com.fenvodex.trames.dataDefinition.i10e10s;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * 6080 - GET module configuration
 *  Field, length (bytes)   Type                                Optional
 *  Version                 Byte                                N               1           
 *
 */
@TrameMessageType(value=6080, lastUpdate="2011-10-20")
public class DataReadConfig extends AbstractDataDefinition {
    /**
     * Only field of the request, flagged as the version field.
     */
    @TrameField(isVersionField=true)
    public ByteField version;
    
}
