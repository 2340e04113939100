package com.fenvodex.trames.dataDefinition.cerbere;

/**
 * Bit positions follow the order: bit 0 is SQL_MODIFY_STATEMENT and bit 1 is USE_ZLIB.
 */
public enum EnumSQLOptions
{
	// Bit 0 : requête de modification BDD (valeur à 0 : requête de consultation de la BDD)
	SQL_MODIFY_STATEMENT,
	// Bit 1 : Compression Zlib de la requête (sur la partie DATA)
	USE_ZLIB
}
