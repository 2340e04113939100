/*
 * Answer counterpart of the JSON RPC gateway request, with the same fields, listeners and size
 * inference in setData, but without the TRIM option on json. Its isValid also requires the id
 * taken from the answer JSON to equal the id taken from the parent trame's request, and it logs
 * both bodies when they differ.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;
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
 * Implements trame answer definition of the command 0x4745 - Answer JSON RPC gateway
 *
 */
@TrameMessageType(value = 0x4745, lastUpdate = "2015-07-02", orderedFields = true)
public class DataJSONRpcGatewayAnswer extends DataDefinitionPlatine3GAnswer{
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
	
	public DataJSONRpcGatewayAnswer() {
		compress  = new ByteField();
		json      = new StringField(0, new StringOption[]{StringOption.NO_PARSE_JSON, StringOption.AUTO_SIZE});
		jsonLength = new ShortField();
		rpcId = new StringField();

		
		json.setCharsetIntern("UTF-8");
		
		jsonLength.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// json is resized only to follow a changed jsonLength; for example, jsonLength 40
				// with json at 0 sets json to 40.
				if (jsonLength.intValue() != json.length()) {
					json.setLength(jsonLength.intValue());
				}
			}
		});
		
		compress.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                                // Bit 0 decides GZIP: compress 1 or 3 adds it, and 0 or 2 removes
                                // it. The length cache is then reset.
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
					// This extracts the id value, so {"id":"105"} yields rpcId 105. JSON without
					// an id key, or empty JSON, shrinks rpcId to length 0.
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
			// Example: if the other fields take 6 bytes and 46 arrive, jsonLength becomes 40
			// before parsing. A null array or any other failure is only logged.
			curPos = data.length - getLength();
			if (curPos > 0) {
				jsonLength.setValue(curPos);
			}
			super.setData(data);
		} catch (Exception ex) {
			Logger.getLogger("trames").log(Level.SEVERE, null, ex);
		}
	}
	
	@Override
	public boolean isValid() {
		String rpcIdStr = rpcId.getValue();
		// The id check runs only when the base answer is valid and an id was found; otherwise the
		// base result is returned.
		if (super.isValid() && !rpcIdStr.isEmpty()) {
			// Example: request id 42 and answer id 43 log three warnings and return false. Without
			// a JSON gateway request to compare against, the answer is accepted.
			if (getParentTrame() != null && getParentTrame().getRequest() instanceof DataJSONRpcGateway) {
				String idStr = ((DataJSONRpcGateway)getParentTrame().getRequest()).rpcId.getValue();
				if (!idStr.equals(rpcIdStr)) {
					Logger.getLogger("trames").log(Level.WARNING, "JSONRpcGatewayAnswer : answer id = " + rpcIdStr + "<> request Id = " + idStr);
					Logger.getLogger("trames").log(Level.WARNING, "request : " + ((DataJSONRpcGateway)getParentTrame().getRequest()).json.toString());
					Logger.getLogger("trames").log(Level.WARNING, "answer  : " + json.toString());
				}
				
				return idStr.equals(rpcIdStr);
			}
			
			return true;
		}
		
		return super.isValid();
	}
	
}
