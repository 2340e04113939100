/*
 * Builds a request to look up tokens in a zone; tokenCount is only a display field whose changes
 * resize tokenList through a listener.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

/**
 * Rechercher des tokens dans une zone
 * 
 *
 */
@TrameMessageType(value = 0x4C1A, lastUpdate = "2016-06-02")
public class DataSearchTokenInZone extends AbstractDataDefinition {

	@TrameField
	public ByteField version = new ByteField(0);
	
	@TrameFieldDisplay
	public ByteField tokenCount = new ByteField(0);

	/**
	 * Les identifiants des tokens
	 */
	@TrameField
	public ArrayField<HexaStringField> tokenList = new ArrayField<HexaStringField>(new HexaStringField(8),0);
	
	/**
	 * tokenList starts empty, so its size stays 0 until tokenCount changes.
	 */
	public DataSearchTokenInZone() {
		tokenCount.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// Replaces tokenList with tokenCount elements modelled on HexaStringField(8); a
				// count of 2 gives two such entries, and the old list is dropped.
				tokenList = new ArrayField<HexaStringField>(new HexaStringField(8),tokenCount.getValue());
			}
		});
	}

}
