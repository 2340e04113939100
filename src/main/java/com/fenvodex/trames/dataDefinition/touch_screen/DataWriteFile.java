/*
 * Request that carries one block of a file. pageCount and pageNum place the block, name holds the
 * 12-character name sent in the trame, and datas holds the bytes. fileName is a separate,
 * display-only field.
 */
package com.fenvodex.trames.dataDefinition.touch_screen;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Envoyer un fichier se fait par bloc.
 * Le message peut être chiffré si besoin.
 * 
 * @see DataReadFile
 */
@TrameMessageType(value=0x2EB0,lastUpdate="2013-03-19")
public class DataWriteFile extends AbstractDataDefinition {
	
	/** la version	*/
	@TrameField(isVersionField = true)
	public ByteField version;
	
	/** chiffré ou non	*/
	@TrameField
	public BooleanField crypted;
	
	/**
	 * Declared without an initial value, like pageNum below.
	 */
	@TrameField
	public ShortField pageCount;
	
	@TrameField
	public ShortField pageNum;

	/**
	 * The name written into the trame is limited to 12 characters, far shorter than fileName
	 * below.
	 */
	@TrameField
	public StringField name = new StringField(12);
	
	/** les données	*/
	@TrameField
	public ArrayByteField datas = new ArrayByteField(1, true);
	
	@TrameFieldDisplay(editorClassname = "com.fenvodex.fdidebug.editors.FileNameFieldEditor")
	public StringField fileName = new StringField(2000);


}
