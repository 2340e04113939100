package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

/**
 * Six of these fill DataLiftKone.data when the type is KONE_DOP. This differs from the COP record
 * by the display and floor ids, and its rfu is 4 bytes instead of 5.
 */
public class DataLiftKoneDOP extends AbstractDataPassan
{
	/**
	 * Defaults to 0x0F, as in the COP record.
	 */
	@TrameField
	public ByteField						number							= new ByteField(0x0F);
	
	//ID de l'affichage groupe voir doc KONE
	@TrameField
	public ByteField						dopId							= new ByteField();
	
	//ID de l'etage de l'affichage groupe voir doc KONE
	@TrameField
	public ShortField						dopFloorId						= new ShortField();

	//Temps pour la tempo voir doc KONE
	@TrameField
	public UIntegerField					affectedPeriod					= new UIntegerField();

	//Temps pour affiche ouverture (demande de voyage acceptée) sur DOP voir doc KONE
	@TrameField
	public ByteField						openingTime						= new ByteField(3);

	//Temps pour affiche ouverture (intercom) sur DOP voir doc KONE
	@TrameField
	public ShortField						openingTimeIntercom				= new ShortField(65535);

	//Reserver pour un usage futur
	@TrameField
	public ArrayField<ByteField>			rfu								= new ArrayField<ByteField>(new ByteField(), 4, false);
}
