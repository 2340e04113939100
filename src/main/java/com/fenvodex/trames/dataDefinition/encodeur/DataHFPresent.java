/*
 * Request with no fields of its own, defined by its message type alone and answered by
 * DataHFPresentAnswer.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameMessageType;

@TrameMessageType(value=0x001e, lastUpdate="2012-05-10")
public class DataHFPresent extends AbstractDataDefinition {

}
