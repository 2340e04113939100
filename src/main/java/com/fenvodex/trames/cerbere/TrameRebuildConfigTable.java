package com.fenvodex.trames.cerbere;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.cerbere.DataRebuildConfigTable;
import com.fenvodex.trames.dataDefinition.cerbere.DataRebuildConfigTableAnswer;

/**
 * Construction de la trame de reconstruction des tables de configuration.
 */
@TrameAnnotation(requestType = 0x298A, answerType = 0x298B)
public class TrameRebuildConfigTable extends AbstractTrame<DataRebuildConfigTable, DataRebuildConfigTableAnswer> {

   /**
    * Construit une trame de reconstruction des tables indiquées.
    */
   public TrameRebuildConfigTable(DataRebuildConfigTable.ConfigTable... tables){
      // An empty varargs call still passes an empty array to setEnumValue.
      this();
      this.getRequest().tables.setEnumValue(tables);
   }
   /**
    * Constructeur par défaut.
    */
   public TrameRebuildConfigTable(){
      super( new DataRebuildConfigTable(), new DataRebuildConfigTableAnswer() );
   }
}
