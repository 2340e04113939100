/*
 * Models the answer to DataJsonRpcGateway: an error code byte, then the same version, source,
 * target, compress and json layout, with json lacking the TRIM option. The listeners mirror the
 * request's, except that the json listener never writes jsonLength back. jsonLength therefore
 * changes only when set directly, as setData does. isValid accepts an answer only if its rpcId
 * matches the request's rpcId, when both exist.
 */
package com.fenvodex.trames.dataDefinition.srvAlarm;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.StringField.StringOption;

import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TrameMessageType(value = 60939, lastUpdate = "2017-11-28")
public class DataJsonRpcGatewayAnswer extends DataDefinitionAnswer {
	@TrameField
	public ByteField errCode = new ByteField();

    @TrameField(isVersionField = true)
    public ByteField version = new ByteField();

    @TrameField
    public HexaStringField source = new HexaStringField(4);

    @TrameField
    public HexaStringField target = new HexaStringField(4);

    @TrameField
    @TrameFieldDisplay(linkedField = "json")
    public ByteField compress = new ByteField();
    
    @TrameFieldDisplay(linkedField = "json")
    public ShortField	jsonLength = new ShortField();
    
    @TrameField
    @TrameFieldDisplay(linkedField = "rpcId",
                       editorClassname="com.fenvodex.fdidebug.editors.DevCodeTrameFieldEditor")
    public StringField json = new StringField(0, 
                                              new StringOption[] { StringOption.NO_PARSE_JSON,
                                                                   StringOption.AUTO_SIZE });

    @TrameFieldDisplay
    public StringField rpcId = new StringField();

    public DataJsonRpcGatewayAnswer()
    {
        super();

        json.setCharsetIntern("UTF-8");

        jsonLength.addChangeListener(new FieldTrameChangeListener() {
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // Example: if setData finds 40 extra bytes, it sets jsonLength to 40, which
                // resizes json to 40 before decoding.
                if(jsonLength.intValue() != json.length()) {
                    json.setLength(jsonLength.intValue());
                }
            }
        });

        compress.addChangeListener(new FieldTrameChangeListener() {
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
            	// compress 1 adds GZIP; compress 2 removes it because bit 0 is clear.
            	if((compress.intValue() & 0x01) == 0x01) {
                    json.addOption(StringOption.GZIP);
                }
                else {
                    json.RemoveOption(StringOption.GZIP);
                }

                // Clears the cached length after the option change so that the next length is
                // computed afresh.
                resetLengthCache();
            }
        });
        
        // Extracts the JSON-RPC id from the payload
        json.addChangeListener(new FieldTrameChangeListener() {
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // An empty payload only empties rpcId. Unlike the request, jsonLength is left as
                // it was.
                if(! json.getValue().isEmpty()) {
                    // Example: "ID": 7 matches, because case is ignored and quotes are optional,
                    // giving rpcId 7 with length 1.
                    Matcher m = Pattern.compile("\"id\"\\s*:\\s*\"?([0-9\\-]+)\"?", Pattern.CASE_INSENSITIVE).matcher(json.getValue());
                    if(m.find()) {
                        String value = m.group(1);
                        rpcId.setLength(value.length());
                        rpcId.setValue(value);
                    }
                    else {
                        rpcId.setLength(0);
                    }
                }
                else {
                    rpcId.setLength(0);
                }
            }
        });
    }
    
    @Override
    public void setData(byte[] data)
    {
        try {
            // Bytes beyond what getLength() currently counts become jsonLength. Example: a count
            // of 12 with 50 bytes received gives 38. A result of 0 or less leaves it unchanged.
            int b = data.length - getLength();
            if(b > 0) {
                jsonLength.setValue(b);
            }
            super.setData(data);
        }
        catch (Exception ex) {
            // Any failure while decoding, including null data, is logged at SEVERE and not
            // rethrown.
            Logger.getLogger("trames").log(Level.SEVERE,null, ex);
        }
    }

    @Override
    public boolean isValid() {
        // Holds the id that the json listener parsed from this answer's payload, or an empty
        // string.
        String responseId = rpcId.getValue();

        // An answer that fails the base check, or one that has no id, is judged by the base check
        // alone, so a missing id never causes a mismatch.
        if(! super.isValid() || responseId.isEmpty()) {
            return super.isValid();
        }

        // Without a parent trame holding a DataJsonRpcGateway request there is no id to compare,
        // so the answer is accepted.
        if(getParentTrame() != null && getParentTrame().getRequest() instanceof DataJsonRpcGateway) {
            String requestId = ((DataJsonRpcGateway) getParentTrame().getRequest()).rpcId.getValue();

            // On a mismatch, both ids and both payloads are logged at WARNING before the result is
            // returned. Example: request id 12 with answer id 13 gives false.
            if(! requestId.equals(responseId)) {
                Logger.getLogger("trames").log(Level.WARNING, "JSONRpcGatewayAnswer : answer id = " + responseId + "<> request Id = " + requestId);
                Logger.getLogger("trames").log(Level.WARNING, "request : " + ((DataJsonRpcGateway) getParentTrame().getRequest()).json.toString());
                Logger.getLogger("trames").log(Level.WARNING, "answer  : " + json.toString());
            }

            return requestId.equals(responseId);
        }

        return true;
    }
}
