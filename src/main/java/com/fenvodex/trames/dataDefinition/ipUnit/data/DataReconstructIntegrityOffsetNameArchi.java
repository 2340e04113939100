/*
 * Adds a 16-bit archiId to the inherited integrity byte, one-byte number and name.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataReconstructIntegrityOffsetNameArchi extends DataReconstructIntegrityOffsetName {

	@TrameField
	public ShortField archiId = new ShortField();
	
}
