package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameMessageType;

/**
 * A polling request has no data: its header (start code and type) is the whole message.
 */
@TrameMessageType(value = 0xFFEE)
public class DataPolling extends AbstractDataDefinition
{
}
