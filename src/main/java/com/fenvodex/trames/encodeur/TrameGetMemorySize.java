/*
 * Pairs DataGetMemorySize with its answer under types 44 and 45. The constructor sets the
 * recommended timeout to 150, the same value as TrameReadMemory.
 */
package com.fenvodex.trames.encodeur;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.DataGetMemorySize;
import com.fenvodex.trames.dataDefinition.encodeur.DataGetMemorySizeAnswer;

/**
 * 
 * Trame de demande de la taille d'une page d'une mémoire EEPROM
 */
@TrameAnnotation(requestType=44, answerType=45)
public class TrameGetMemorySize extends AbstractTrame<DataGetMemorySize, DataGetMemorySizeAnswer> {

	public TrameGetMemorySize() {
		super(new DataGetMemorySize(), new DataGetMemorySizeAnswer());
		
		this.setRecommendedTimeout(150);
	}

}
