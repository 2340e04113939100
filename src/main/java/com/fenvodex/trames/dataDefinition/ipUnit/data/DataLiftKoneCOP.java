package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

/**
 * Six of these fill DataLiftKone.data when the type is KONE_COP.
 */
public class DataLiftKoneCOP extends AbstractDataPassan
{
	// number of element 0x0F => all element
	@TrameField
	public ByteField						number							= new ByteField(0x0F);

	//ID de groupe d'ascenseurs voir doc KONE
	@TrameField
	public ByteField						liftGroupId						= new ByteField();
	
	//ID d'ascenseur voir doc KONE
	@TrameField
	public ByteField						liftId							= new ByteField();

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
	public ArrayField<ByteField>			rfu								= new ArrayField<ByteField>(new ByteField(), 5, false);
}
