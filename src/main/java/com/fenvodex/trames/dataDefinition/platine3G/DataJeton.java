/*
 * Answer definition with fixed results: error code 1, an empty error string, not ignored, informed
 * and always valid. It also holds a single retCode byte, created in the constructor.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.IDataDefinitionAnswer;
import com.fenvodex.trames.fieldsTypes.ByteField;

public class DataJeton extends AbstractDataDefinition implements IDataDefinitionAnswer {

	public ByteField retCode;
	@Override
	public byte getErrorCode() { return 1; }
	@Override
	public String getErrorStr() { return ""; }
	@Override
	public boolean isIgnored() { return false; }
	@Override
	public boolean isInformed() { return true; }
	@Override
	public boolean isValid() { return true; }
	
	public DataJeton() {
		retCode = new ByteField();
	}

}
