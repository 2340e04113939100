/*
 * Models a request that carries a JSON-RPC payload as a UTF-8 string after a version byte,
 * hex-string source and target, and a compress flag. Three listeners keep the fields consistent:
 * jsonLength resizes json; bit 0 of compress toggles GZIP on json and clears the length cache; and
 * each json change updates jsonLength and extracts the numeric id into rpcId. jsonLength and rpcId
 * have no @TrameField annotation. setData sizes json from the bytes beyond the current length
 * before decoding.
 */
package com.fenvodex.trames.dataDefinition.srvAlarm;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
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

@TrameMessageType(value = 60938, lastUpdate = "2017-11-29")
public class DataJsonRpcGateway extends AbstractDataDefinition 
{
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
    @TrameFieldDisplay(linkedField = "rpcId,jsonLength",
                       editorClassname="com.fenvodex.fdidebug.editors.DevCodeTrameFieldEditor")
    public StringField json = new StringField(0, 
                                              new StringOption[] { StringOption.NO_PARSE_JSON,
                                                                   StringOption.TRIM,
                                                                   StringOption.AUTO_SIZE });

    @TrameFieldDisplay
    public StringField rpcId = new StringField();

    public DataJsonRpcGateway()
    {
        super();

        // Set here, before any data arrives, so the payload is handled as UTF-8.
        json.setCharsetIntern("UTF-8");

        jsonLength.addChangeListener(new FieldTrameChangeListener() {
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // The inequality test stops json being resized again when the json listener has
                // just written this same length back.
                if(json.length() != jsonLength.intValue()) {
                    json.setLength(jsonLength.intValue());
                }
            }
        });

        compress.addChangeListener(new FieldTrameChangeListener() {
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
            	// Only bit 0 counts: compress 1 or 3 adds GZIP, and 0 or 2 removes it.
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
        
        // Keeps the length in sync and extracts the JSON-RPC id from the payload
        json.addChangeListener(new FieldTrameChangeListener() {
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // An empty payload sets jsonLength to 0 and empties rpcId.
                if(! json.getValue().isEmpty()) {
                    jsonLength.setValue(json.length());
                    // Example: a payload of {"jsonrpc":"2.0","id":"-12"} sets rpcId to -12 with
                    // length 3. Quotes around the id are optional, the key matches in any case,
                    // and the first "id" followed by digits or dashes is taken.
                    Matcher m = Pattern.compile("\"id\"\\s*:\\s*\"?([0-9\\-]+)\"?", Pattern.CASE_INSENSITIVE).matcher(json.getValue());
                    if(m.find()) {
                        String value = m.group(1);
                        // The length is set before the value so that rpcId can hold the whole id.
                        rpcId.setLength(value.length());
                        rpcId.setValue(value);
                    }
                    else {
                        rpcId.setLength(0);
                    }
                }
                else {
                    jsonLength.setValue(0);
                    rpcId.setLength(0);
                }
            }
        });
    }
    
    @Override
    public void setData(byte[] data)
    {
        try {
            // Bytes beyond what getLength() currently counts are taken as the payload size.
            // Example: with a count of 10 and 35 bytes received, jsonLength becomes 25 and its
            // listener resizes json before super.setData decodes. A result of 0 or less leaves
            // jsonLength unchanged.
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
}
