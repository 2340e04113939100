package com.fenvodex.trames.dataDefinition.cerbere.events.Definitions;

/**
 * Definition d'un evenement sans arguments
 */
public class EventDefinitionNoData implements EventDefinition {
}
