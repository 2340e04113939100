/*
 * Answer message registered under type 9259 carrying an error code byte, a version byte and three
 * reserved bytes hidden from display.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 9259, lastUpdate = "2012-04-02")
public class DataSetParamPhoneNumberAnswer extends DataDefinitionModuleIPAnswer {
    @TrameField
    public ByteField errorCode;
    @TrameField
    public ByteField version;
    @TrameField @TrameFieldDisplay(visible = false)
	public ArrayByteField rfu = new ArrayByteField(3);
}
