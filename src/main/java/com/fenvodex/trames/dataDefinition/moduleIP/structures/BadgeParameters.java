package com.fenvodex.trames.dataDefinition.moduleIP.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

/**
 * Structure de paramètre d'un badge
 */
public class BadgeParameters
{
	/** Offset mémoire du code mobile */
	@TrameField
	public ByteField offset = new ByteField();

	/**
	 * Big endian // Les bytes sont dans l'ordre dans la trame
	 */
	@TrameField
	public HexaStringField number = new HexaStringField(4);

	/** Réservé */
	@TrameField
	@TrameFieldDisplay(visible = false)
	public HexaStringField rfu = new HexaStringField(3);

	/** Niveau d'autorisation 0-254 (255: clef Synthétique) */
	@TrameField
	public ByteField level = new ByteField();

	/** Réservé */
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField rfu1 = new ByteField();
}
