/*
 * Describes the answer for message type 211. It holds two error bytes, a version byte flagged as
 * the version field, an application count, and an array of hex string entries of width 3. The
 * constructor ties the array's length to the count, so whatever sets nbAppli also resizes codeAID.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

@TrameMessageType(value = 211, lastUpdate = "2011-05-30")
public class DataGetAppIDsAnswer extends DataDefinitionAnswer {

	@TrameField
	public ByteField errorCode;
	
	@TrameField
	public ByteField errorCodeDesFire;
	
	@TrameField(isVersionField = true)
	public ByteField version;
	
	@TrameField
	public ByteField nbAppli = new ByteField();
	
	/**
	 * Starts at length 0 and holds no entries until nbAppli is set; each element is modelled on a
	 * HexaStringField of width 3.
	 */
	@TrameField
	public ArrayField<HexaStringField> codeAID = new ArrayField<HexaStringField>(new HexaStringField(3), 0);
	
	public DataGetAppIDsAnswer() {
		// the AID array follows the announced number of applications
		this.nbAppli.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType flagField, Object oldFlagValue, Object newFlagValue) {
				// Reads the length from nbAppli.intValue() rather than from newFlagValue; a count
				// of 4 gives four entries.
				DataGetAppIDsAnswer.this.codeAID.setLength(DataGetAppIDsAnswer.this.nbAppli.intValue());
			};
		});
	}
	
	
}
