/*
 * Request with no fields of its own, so its message type alone defines it; Data125PresentAnswer
 * answers it.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameMessageType;

@TrameMessageType(value=0x2A22, lastUpdate="2011-10-19")
public class Data125Present extends AbstractDataDefinition {

}
