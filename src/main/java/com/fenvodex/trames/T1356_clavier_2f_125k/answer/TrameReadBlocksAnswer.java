/*
 * Standalone answer trame for type 0x0213, which matches the reply type of TrameReadBlocks and
 * shares its DataBlockSignature payload class.
 */
package com.fenvodex.trames.T1356_clavier_2f_125k.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k.DataBlockSignature;

@TrameAnnotation(requestType = 0x0213)
public class TrameReadBlocksAnswer extends AbstractTrameAnswer<DataBlockSignature> {

   public TrameReadBlocksAnswer() {
      super( new DataBlockSignature() );
   }
}
