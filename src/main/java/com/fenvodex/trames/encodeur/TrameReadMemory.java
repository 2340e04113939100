/*
 * Pairs DataReadMemory with its answer under types 14 and 15. The constructor sets the recommended
 * timeout to 150, the same value as TrameGetMemorySize.
 */
package com.fenvodex.trames.encodeur;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.DataReadMemory;
import com.fenvodex.trames.dataDefinition.encodeur.DataReadMemoryAnswer;

/**
 * 
 * Trame de demande de lecture d'une page d'une mémoire EEPROM
 */
@TrameAnnotation(requestType=14, answerType=15)
public class TrameReadMemory extends AbstractTrame<DataReadMemory, DataReadMemoryAnswer> {

	public TrameReadMemory() {
		super(new DataReadMemory(), new DataReadMemoryAnswer());
		
		this.setRecommendedTimeout(150);
	}

}
