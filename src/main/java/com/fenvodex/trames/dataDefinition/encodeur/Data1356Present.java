/*
 * Request with no fields of its own, defined by its message type alone and answered by
 * Data1356PresentAnswer.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameMessageType;

@TrameMessageType(value=0x0022)
public class Data1356Present extends AbstractDataDefinition {

}
