/*
 * Answer message registered under type 9255 returning one recorded input. It holds the input
 * number, macprod address, record time and date, raw value bytes, a byte count and a version, plus
 * a return code and the frame count and frame number.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateField;
import com.fenvodex.trames.fieldsTypes.MacProdField;
import com.fenvodex.trames.fieldsTypes.TimeSecondsField;

@TrameMessageType(value = 9255, lastUpdate = "2010-12-17")
public class DataReadInputRecordAnswer extends DataDefinitionModuleIPAnswer {
    @TrameField
    public ByteField byteCount;
    @TrameField
    public ByteField inputNum;
    @TrameField
    public MacProdField macprod;
    @TrameField
    public TimeSecondsField recTime;
    @TrameField
    public ArrayByteField values;
    @TrameField
    public ByteField version;
    /**
     * Starts at 0xFF until a value is set.
     */
    @TrameField
    public ByteField returnCode = new ByteField((byte)0xFF);
    @TrameField
    public ByteField nbTrame = new ByteField(0, 4);
    @TrameField
    public ByteField trameNum = new ByteField(0, 4);
    @TrameField
    public DateField recDate = new DateField(true);
    
}
