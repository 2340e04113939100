package com.fenvodex.trames.dataDefinition;

/**
 * Answer data of the IP module family.
 */
public class DataDefinitionModuleIPAnswer extends DataDefinitionAnswer {
}
