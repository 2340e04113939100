/*
 * Answer message registered under type 9237 returning an error code, the event and input database
 * update stamps, a version byte and a 32-byte reserved block, which is not marked hidden from
 * display.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateTimeField;

@TrameMessageType(value = 9237, lastUpdate = "2011-05-31 14:32")
public class DataReadWriteBddAnswer extends DataDefinitionModuleIPAnswer {
    @TrameField
    public ByteField errorCode;
    @TrameField
    public DateTimeField lastBddEventUpdate;
    @TrameField
    public DateTimeField lastBddInputsUpdate;
    @TrameField
    public ByteField version;
    @TrameField 
    public ArrayByteField rfu = new ArrayByteField(32);
}
