/*
 * Binds DataTransportDefaultKeyTransport to its answer data, creating both anew for each instance
 * and passing them to AbstractTrame. The annotation sets request type 19496 and answer type 19497.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataTransportDefaultKeyTransport;
import com.fenvodex.trames.dataDefinition.ipUnit.DataTransportDefaultKeyTransportAnswer;

@TrameAnnotation(requestType = 19496, answerType = 19497)
public class TrameTransportDefaultKeyTransport extends AbstractTrame<DataTransportDefaultKeyTransport, DataTransportDefaultKeyTransportAnswer> {

  public TrameTransportDefaultKeyTransport() {
    super(new DataTransportDefaultKeyTransport(), new DataTransportDefaultKeyTransportAnswer());
  }
}
