package com.fenvodex.trames.dataDefinition.touch_screen;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Recevoir un fichier se fait par bloc.
 * Le message peut être chiffré si besoin.
 * 
 * @see DataWriteFile
 */
@TrameMessageType(value=0x2EB2,lastUpdate="2013-03-19")
public class DataReadFile extends AbstractDataDefinition {
	
	/** la version	*/
	@TrameField(isVersionField = true)
	public ByteField version;
	
	/** chiffré ou non	*/
	@TrameField
	public BooleanField crypted;
	
	/**
	 * Total number of blocks the file is cut into.
	 */
	@TrameField
	public ShortField pageCount;
	
	/**
	 * Index of the block being requested.
	 */
	@TrameField
	public ShortField pageNum;	
	
	/**
	 * File name, held in a fixed 12-character field.
	 */
	@TrameField
	public StringField name = new StringField(12);

}
