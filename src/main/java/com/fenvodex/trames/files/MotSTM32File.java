package com.fenvodex.trames.files;

/**
 * Firmware MOT d'un micro STM32 : comme pour le RL78, les lignes sont placées à leur adresse, mais
 * l'image commence à l'adresse de la première ligne de données (début de la flash, 0x08000000). Le
 * header d'application suit la table des vecteurs, à 0x200 du début de l'image ; l'image couvre
 * au plus 2 Mo de flash.
 *
 * @uml //uml.categorie : Trames
 *
 */
public class MotSTM32File extends MotRL78File {

	public MotSTM32File() {
		super();
		// -1 means the image starts at the first data line's address. 0x200000 is 2 MB.
		imageStart = -1;
		flashSize = 0x200000;
		posHeader = 0x200;
	}
}
