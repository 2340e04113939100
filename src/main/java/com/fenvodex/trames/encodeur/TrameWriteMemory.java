/*
 * Pairs a DataWriteMemoryPage request with its answer under types 42 and 43. The constructor sets
 * the recommended timeout to 2500, the same value as TrameClearMemory.
 */
package com.fenvodex.trames.encodeur;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.DataWriteMemoryPage;
import com.fenvodex.trames.dataDefinition.encodeur.DataWriteMemoryPageAnswer;

/**
 * 
 * Trame d'écriture d'une page d'une mémoire EEPROM
 */
@TrameAnnotation(requestType=42, answerType=43)
public class TrameWriteMemory extends AbstractTrame<DataWriteMemoryPage, DataWriteMemoryPageAnswer> {

	public TrameWriteMemory() {
		super(new DataWriteMemoryPage(), new DataWriteMemoryPageAnswer());
		
		this.setRecommendedTimeout(2500);
	}

}
