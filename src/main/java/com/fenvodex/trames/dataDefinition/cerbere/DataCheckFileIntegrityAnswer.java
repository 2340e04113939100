/*
 * Describes the answer to the integrity check, message type 10529: an error code, a version, a
 * fileNumbers count and an array of FileRecordIntegrity entries that starts at length one. Unlike
 * the request, this class registers no listener that ties the array length to fileNumbers.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ObjectField;

/**
 * Reponse a la demande du check de l'integrite des fichiers.
 */
@TrameMessageType(10529)
public class DataCheckFileIntegrityAnswer extends DataDefinitionAnswer {

	// Fields
	@TrameField
	public ByteField errorCode;

	@TrameField
	public ByteField version = new ByteField(0);

	@TrameField
	public ByteField fileNumbers = new ByteField(1);

	@TrameField
	public ArrayField<ObjectField<FileRecordIntegrity>> fileInfos = //
			new ArrayField<ObjectField<FileRecordIntegrity>>(new ObjectField<FileRecordIntegrity>(new FileRecordIntegrity()), 1);
}
