/*
 * Answer message registered under type 9421 reporting a device state and a hex address, and
 * deriving its error code from them. errorCode has no TrameField annotation, so it is
 * display-only. Both overrides refresh it from getErrorCode before returning the field or its
 * name, so it always reflects the current state and address.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

@TrameMessageType(value = 9421, lastUpdate = "2013-02-23")
public class DataSearchDeviceAnswer extends DataDefinitionModuleIPAnswer {
    @TrameField
    public ByteField idApp;
    @TrameField
    public ByteField num;
    @TrameField
    public ByteField state = new ByteField();
    @TrameField
    public HexaStringField address = new HexaStringField(4, "FFFFFFFF");
    
    @TrameField @TrameFieldDisplay(visible = false)
    public ArrayByteField rfu = new ArrayByteField(3);  

    @TrameFieldDisplay
    public ByteField errorCode = new ByteField(255);

    @Override
    protected IFieldTrameType getErrorField() {
    	errorCode.setValue(getErrorCode());
    	return errorCode;
    }
    
    @Override
    public String getFieldnameErrorCode() {
    	errorCode.setValue(getErrorCode());
    	return "errorCode";
    }
    
    // error code derived from the device state and address
    @Override
    public byte getErrorCode() {
    	// Example: state 0 with the default address FFFFFFFF gives 0x26. States 1, 3 and 4 give
    	// 0x01, and state 2 gives 0x51.
    	if ((state.intValue() == 0) && (address.getValue().equals("FFFFFFFF"))) {
    		return (byte) 0x26;
    	}
    	else if ((state.intValue() == 1) || (state.intValue() == 3) || (state.intValue() == 4)) {
    		return (byte) 0x1;
    	}
    	else if (state.intValue() == 2) {
    		return (byte) 0x51;
    	}
		// Any other case, such as state 0 with a different address or state 5, gives -1. Its bits
		// are 0xFF, which matches the 255 that errorCode starts with.
		return (byte) -1;
    }
}
