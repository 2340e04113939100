/*
 * Request message with no fields of its own, identified by its message type annotation.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameMessageType;

@TrameMessageType(9408)
public class DataGetStateInfo extends AbstractDataDefinition {

}
