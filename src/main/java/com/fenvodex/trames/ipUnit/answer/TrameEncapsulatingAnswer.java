/*
 * Wraps another trame. The constructor tags this trame MULTI_POINTS. setTrame retags the wrapped
 * trame ECAPSULE485 and, unless it is NotEncapsulatable, sets its request and answer data into
 * this trame's two DataEncapsulatingAnswer objects. getEncTrame hands back the wrapped trame.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.NotEncapsulatable;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.TrameRoutable;
import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.dataDefinition.ipUnit.DataEncapsulatingAnswer;

import java.util.logging.Level;
import java.util.logging.Logger;

@TrameAnnotation(requestType = 65445, answerType = 65445)
public class TrameEncapsulatingAnswer<T extends AbstractTrame> extends AbstractTrame<DataEncapsulatingAnswer, DataEncapsulatingAnswer> implements NotEncapsulatable, TrameRoutable<T> {

  private T encTrame;
  
  public TrameEncapsulatingAnswer() {
    super(new DataEncapsulatingAnswer(), new DataEncapsulatingAnswer());
    setProtocol(Protocols.MULTI_POINTS);
  }
  
  public TrameEncapsulatingAnswer(T trame) {
    this();
    
    setTrame(trame);
  }
  
  /**
   * The trame must be non-null, because its protocol is changed first, even on the
   * NotEncapsulatable branch, which only logs. This class is itself NotEncapsulatable, so nesting
   * one wrapper in another takes that branch.
   */
  public void setTrame(T encTrame) {
    this.encTrame = encTrame;
    
    encTrame.setProtocol(Protocols.ECAPSULE485);
    
    if (encTrame instanceof NotEncapsulatable) {
      Logger.getLogger("trames").log(Level.FINER, "Impossible d''encapsuler ce type de classe : {0}", encTrame.getClass().getSimpleName());
    } else {
      ((DataEncapsulatingAnswer) getRequest()).setDataTrame((com.fenvodex.trames.dataDefinition.AbstractDataDefinition) encTrame.getRequest());
      ((DataEncapsulatingAnswer) getAnswer()).setDataTrame((com.fenvodex.trames.dataDefinition.AbstractDataDefinition) encTrame.getAnswer());
    }
  }

  @Override
  public T getEncTrame() {
    return encTrame;
  }
}
