/*
 * Answer trame for DataReadWriteEventSetupAnswer, registered under request type 19469 only, with
 * no answer type. Fresh answer data is created for each instance.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataReadWriteEventSetupAnswer;

@TrameAnnotation(requestType = 19469)
public class TrameReadWriteEventSetupAnswer extends AbstractTrameAnswer<DataReadWriteEventSetupAnswer> {
  
  public TrameReadWriteEventSetupAnswer() {
    super(new DataReadWriteEventSetupAnswer());
  }
}
