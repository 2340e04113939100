package com.fenvodex.trames.dataDefinition.cerbere.events.Definitions;

/**
 * Définition des données d'un évènement
 */
public interface EventDefinition { }
