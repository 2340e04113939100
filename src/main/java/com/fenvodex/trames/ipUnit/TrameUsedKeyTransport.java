/*
 * Binds DataUsedKeyTransport to DataUsedKeyTransportAnswer, creating both for each instance and
 * handing them to AbstractTrame. The annotation sets request type 19490 and answer type 19491.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataUsedKeyTransport;
import com.fenvodex.trames.dataDefinition.ipUnit.DataUsedKeyTransportAnswer;

@TrameAnnotation(requestType = 19490, answerType = 19491)
public class TrameUsedKeyTransport extends AbstractTrame<DataUsedKeyTransport, DataUsedKeyTransportAnswer> {

  public TrameUsedKeyTransport() {
    super(new DataUsedKeyTransport(), new DataUsedKeyTransportAnswer());
  }
}
