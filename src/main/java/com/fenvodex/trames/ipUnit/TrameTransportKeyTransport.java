/*
 * Binds DataTransportKeyTransport to its answer data, creating both anew for each instance and
 * passing them to AbstractTrame. The annotation sets request type 19488 and answer type 19489.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataTransportKeyTransport;
import com.fenvodex.trames.dataDefinition.ipUnit.DataTransportKeyTransportAnswer;

@TrameAnnotation(requestType = 19488, answerType = 19489)
public class TrameTransportKeyTransport extends AbstractTrame<DataTransportKeyTransport, DataTransportKeyTransportAnswer> {

  public TrameTransportKeyTransport() {
    super(new DataTransportKeyTransport(), new DataTransportKeyTransportAnswer());
  }
}
