/*
 * Binds DataSpecialModule to DataSpecialModuleAnswer. Each instance builds fresh request and
 * answer data for AbstractTrame, and the annotation sets request type 19494 with answer type
 * 19495.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataSpecialModule;
import com.fenvodex.trames.dataDefinition.ipUnit.DataSpecialModuleAnswer;

@TrameAnnotation(requestType = 19494, answerType = 19495)
public class TrameSpecialModule extends AbstractTrame<DataSpecialModule, DataSpecialModuleAnswer> {

  public TrameSpecialModule() {
    super(new DataSpecialModule(), new DataSpecialModuleAnswer());
  }
}
