/*
 * Defines the answer frame of message type 0xFF83 to a login. It decodes compDatas into two
 * display fields, switchProg and cypherPass. Each change of compDatas recomputes both from
 * returnCode and the received bytes, so returnCode must already hold the received value at that
 * moment. When switchProg ends up true, the listener overwrites returnCode itself.
 */
package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.ByteBufferLogger;
import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(value = 0xFF83)
public class DataLoginAnswer extends DataDefinitionAnswer
{
	@TrameField
	public ByteField returnCode = new ByteField((byte)0xFF);

    @TrameField
    public ByteBufferField compDatas = new ByteBufferField();

    @TrameFieldDisplay
    public StringField cypherPass = new StringField(16);

    @TrameFieldDisplay
    public BooleanField  switchProg = new BooleanField();

    {
    	compDatas.addChangeListener(new FieldTrameChangeListener()
    	{
    		@Override
    		public void change(IFieldTrameType fieldTrame, Object obj, Object value) {
    			// The reset stops a true value left by an earlier frame from surviving a new one.
    			switchProg.setValue(false);
    			
    			byte[] datas = compDatas.asBytes();  	
    			// With returnCode 1 and data starting 0x01, switchProg becomes true. With data
    			// starting with any other byte, it stays false and cypherPass is left unchanged.
    			// With any other return code, or with empty data, cypherPass takes the hex text of
    			// the whole buffer.
    			if (returnCode.getValue() == 1 && datas.length > 0) {
    				switchProg.setValue(datas[0] == 0x01);
    			} else {
    				cypherPass.setValue(ByteBufferLogger.toHexaString(datas));
    			}
    			
    			// 22+11 is 33, so a true switchProg always reports return code 33 instead of 1.
    			if (switchProg.getValue())
    				returnCode.setValue(22+11);
    		}
    	});
    }
}
