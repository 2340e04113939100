/*
 * Request 0x2924 carries a DataValidateFile and expects answer 0x2925 as a DataValidateFileAnswer.
 * The constructor creates both payloads, and the base recommended timeout is kept.
 */
package com.fenvodex.trames.cerbere;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.cerbere.DataValidateFile;
import com.fenvodex.trames.dataDefinition.cerbere.DataValidateFileAnswer;

/**
 * Classe pour gérer la trame de validation d'un fichier.
 */
@TrameAnnotation(requestType = 0x2924, answerType = 0x2925)
public class TrameValidateFile extends AbstractTrame<DataValidateFile, DataValidateFileAnswer > {
	public TrameValidateFile() {
		super( new DataValidateFile(), new DataValidateFileAnswer());
	}
}
