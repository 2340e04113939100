/*
 * Answer trame for DataAskInfoConnectedUnitAnswer, registered under request type 19499 alone with
 * no answer type given. Each instance gets fresh answer data.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataAskInfoConnectedUnitAnswer;

@TrameAnnotation(requestType = 19499)
public class TrameAskInfoConnectedUnitAnswer extends AbstractTrameAnswer<DataAskInfoConnectedUnitAnswer> {

  public TrameAskInfoConnectedUnitAnswer() {
    super(new DataAskInfoConnectedUnitAnswer());
  }
}
