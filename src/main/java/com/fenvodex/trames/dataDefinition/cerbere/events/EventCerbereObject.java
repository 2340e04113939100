package com.fenvodex.trames.dataDefinition.cerbere.events;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * An event record: a one-byte event code, a second one-byte code and a short object id.
 */
public class EventCerbereObject
{
	@TrameField
	public ByteField	codeEvent	= new ByteField();

	/*
	 	SYSTEM	1
		IDN	0	0xffffffff
		IDN	1	même valeur qu'idn0
		IDN	2	même valeur qu'idn0
		IDN	3	même valeur qu'idn0
		IDN	0,1,2 ou 3	User id
		Single Id	0x00 xxxxxx
		Double Id	0x00yyyyyy * 0x00zzzzzz (Idn 1)
		IN	1	Numéro de l'entrée
		IN et level	1	premier octet : numéro de l'Entrée
		deuxieme octet : niveau (1) ou front (0)
		Interphone	0xffffffff	même valeur que IDN0
		Memory	1	premier octet : numéro de l'Entrée
		deuxieme octet : niveau (1) ou front (0)
		Process	1	premier octet : numéro de l'Entrée
		deuxieme octet : niveau (1) ou front (0)
		Event	1	numero de l'evenement
		FileName	12	nom du fichier
		FileNameError	12	premier octet ascii de type 'E' (log) ou 'C' (collecte)
		Server	1	Numero de l'Evenement serveur
		Stair  Door  Lift	1	premier octet : numéro de la porte
		0x00 : Porte est une Entrée
		0x01 : Porte est une Sortie
		Vigik  User ID  0xffff
	 */

	@TrameField
	public ByteField	codeEventIn	= new ByteField();

	/**
	 * A 16-bit identifier of the object that the event concerns.
	 */
	@TrameField
	public ShortField	objectId	= new ShortField();
}
