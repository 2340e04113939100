/*
 * Pairs DataClearMemory with its answer under types 10 and 11. The constructor sets the
 * recommended timeout to 2500, which ties with TrameWriteMemory as the largest timeout set here.
 */
package com.fenvodex.trames.encodeur;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.DataClearMemory;
import com.fenvodex.trames.dataDefinition.encodeur.DataClearMemoryAnswer;

@TrameAnnotation(requestType=10, answerType=11)
public class TrameClearMemory extends AbstractTrame<DataClearMemory, DataClearMemoryAnswer> {

	public TrameClearMemory() {
		super(new DataClearMemory(), new DataClearMemoryAnswer());
		
		this.setRecommendedTimeout(2500);
	}


}
