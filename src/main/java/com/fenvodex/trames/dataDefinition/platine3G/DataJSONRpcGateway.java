/*
 * Request definition carrying JSON text whose size is inferred from the received data. setData
 * stores the bytes left after the other fields in jsonLength, whose listener resizes json. Bit 0
 * of compress switches the GZIP option on json, and each change of json copies its id into rpcId.
 * jsonLength and rpcId have no TrameField order and are set only through these listeners and
 * setData.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.StringField.StringOption;

import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements trame definition of the command 0x4744 - JSON RPC gateway
 *
 */
@TrameMessageType(value = 0x4744, lastUpdate = "2015-07-02", orderedFields = true)
public class DataJSONRpcGateway extends DataDefinitionPlatine3G {
	@TrameField(order = 100)
	@TrameFieldDisplay(linkedField="json")
	public ByteField compress;
	@TrameFieldDisplay(linkedField="json")
	public ShortField jsonLength;
	@TrameField(order = 110)
	@TrameFieldDisplay(editorClassname="com.fenvodex.fdidebug.editors.DevCodeTrameFieldEditor", linkedField="rpcId")
	public StringField json;
	@TrameFieldDisplay
	public StringField rpcId;

	public DataJSONRpcGateway() {
		compress  = new ByteField();
		// json starts at size 0 and is sized later through jsonLength.
		json      = new StringField(0, new StringOption[]{StringOption.NO_PARSE_JSON, StringOption.TRIM, StringOption.AUTO_SIZE});
		jsonLength = new ShortField();
		rpcId = new StringField();
		
		json.setCharsetIntern("UTF-8");
		
		jsonLength.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// json is resized only when the sizes differ, so an equal length leaves it
				// untouched.
				if (json.length() != jsonLength.intValue()) {
					json.setLength(jsonLength.intValue());
				}
			}
		});
		
		compress.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                                // Example: compress 3 has bit 0 set and adds GZIP, while compress
                                // 2 removes it. The length cache is reset after either change of
                                // the option.
                                if ((compress.intValue() & 1) == 1) {
                                    json.addOption(StringOption.GZIP);
                                } else {
                                    json.RemoveOption(StringOption.GZIP);
                                }
				
				resetLengthCache();
			}
		});
		
		json.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				if (!json.getValue().isEmpty()) {
					// This matches an "id" key followed by digits or hyphens, quoted or not and in
					// any letter case, so {"id": "-12"} gives -12 and {"ID":7} gives 7. rpcId is
					// resized before its value is set, and no match leaves it at length 0.
					Matcher m = Pattern.compile("\"id\"\\s*:\\s*\"?([0-9\\-]+)\"?", Pattern.CASE_INSENSITIVE).matcher(json.getValue());
					if (m.find()) {
						String rpcIdStr = m.group(1);
						rpcId.setLength(rpcIdStr.length());
						rpcId.setValue(rpcIdStr);
					} else {
						rpcId.setLength(0);
					}
				} else {
					rpcId.setLength(0);
				}
			}
		});
	}
	
	@Override
	public void setData(byte[] data) {
		int curPos;

		try {
			// The bytes left after the already sized fields become jsonLength. A remainder of 0 or
			// less keeps the previous length, and exceptions are only logged.
			curPos = data.length - getLength();
			if (curPos > 0) {
				jsonLength.setValue(curPos);
			}
			super.setData(data);
		} catch (Exception ex) {
			Logger.getLogger("trames").log(Level.SEVERE, null, ex);
		}
	}
}
