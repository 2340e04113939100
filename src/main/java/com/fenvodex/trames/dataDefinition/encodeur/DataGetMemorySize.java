/*
 * Request with no fields, answered by DataGetMemorySizeAnswer with a memory size code.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameMessageType;

@TrameMessageType(value=0x002c)
public class DataGetMemorySize extends AbstractDataDefinition {
}
