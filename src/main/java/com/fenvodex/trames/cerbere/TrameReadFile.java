/*
 * Request 0x2926 carries a DataReadFile, its 0x2927 reply is held as a DataReadFileAnswer, and it
 * keeps the base recommended timeout.
 */
package com.fenvodex.trames.cerbere;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.cerbere.DataReadFile;
import com.fenvodex.trames.dataDefinition.cerbere.DataReadFileAnswer;

@TrameAnnotation(requestType = 0x2926, answerType = 0x2927)
public class TrameReadFile extends AbstractTrame<DataReadFile, DataReadFileAnswer >{
   public TrameReadFile() {
      super( new DataReadFile(), new DataReadFileAnswer());
   }
}
