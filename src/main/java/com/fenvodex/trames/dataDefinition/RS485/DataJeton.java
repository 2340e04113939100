package com.fenvodex.trames.dataDefinition.RS485;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;

/**
 * Le jeton RS485 n'a pas de données : tout est dans ses deux octets d'entête (start code et IDN).
 */
public class DataJeton extends AbstractDataDefinition {
}
