package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameMessageType;

/**
 * The answer to a polling (a 0xFFEF frame or a token) carries no data; receiving it is the answer.
 */
@TrameMessageType(value = 0xFFEF)
public class DataPollingAnswer extends DataDefinitionAnswer
{
}
