package com.fenvodex.trames.dataDefinition.cerbere;

/**
 * Each constant is a bit position by order: ANSWER_ZLIB is bit 2, value 4, so _NONE must keep its
 * place.
 */
public enum EnumSQLAnswerOptions
{
	/*  Bit0 : 1 = Réponse en fichier */
	ANSWER_IN_FILE,					// 1
	/* Bit 1 : RFU */
	_NONE,							// 2
	/* Bit 2 : Réponse compressée Zlib (sur la partie DATA) */
	ANSWER_ZLIB						// 4
}
