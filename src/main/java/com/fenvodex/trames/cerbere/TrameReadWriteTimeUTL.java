package com.fenvodex.trames.cerbere;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.cerbere.DataReadWriteTimeUTL;
import com.fenvodex.trames.dataDefinition.cerbere.DataReadWriteTimeUTLAnswer;

/**
 *    Classe pour gérer la trame de lecture et écriture de l'heure de l'UTL.
 */
@TrameAnnotation(requestType = 0x2988, answerType = 0x2989)
public class TrameReadWriteTimeUTL extends AbstractTrame<DataReadWriteTimeUTL, DataReadWriteTimeUTLAnswer >{
	/**
	 * Construction d'une trame avec les différentes données.
	 */
	public TrameReadWriteTimeUTL() {
		super( new DataReadWriteTimeUTL(), new DataReadWriteTimeUTLAnswer ());
	}
	
   /**
    * Longer wait of 500 for time read/write answers than the 50 used for block reads.
    */
   @Override
   public int getRecommendedTimeout() {
      return 500;
   }
}
