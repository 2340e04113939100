package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Memory dump request, version 1: the V00 fields followed by the memory to read (the location
 * given by DataAskIdentReadWriteDBProgAnswer).
 */
@TrameMessageType(value = 0x00FF90)
public class DataDumpMemoryV01 extends DataDumpMemoryV00
{
    /**
     * Only version 1 carries this byte, after all the inherited V00 fields.
     */
    @TrameField
    public ByteField memorySource = new ByteField();
}
