/*
 * Answer paired with message 6096, made of a return code and a version byte marked as the version
 * field, declared in that order and with no constructor of its own.
 */
package com.fenvodex.trames.dataDefinition.i10e10s;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value=6097, lastUpdate="2016-10-13")
public class DataChangeOutputStateAnswer extends DataDefinitionAnswer { 
    @TrameField
    public ByteField returnCode;
    
    @TrameField(isVersionField=true)
    public ByteField version;
}
