/*
 * Models the zone reset reply, whose data element class follows the reset type. A listener on type
 * swaps in a new empty array with the matching sampler; this class has no count field and never
 * gives data a length.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataTokenZone;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataTokenZoneSubZone;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataZoneSubZone;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

/**
 * Réponse de la réinitialisation des zones
 * 
 *
 */
@TrameMessageType(value = 0x4C1D, lastUpdate = "2016-06-03")
public class DataResetZoneAnswer extends DataDefinitionAnswer {

	/**
	 * Starts at 0xFF before any reply value is set.
	 */
	@TrameField
	public ByteField errorCode = new ByteField((byte) 0xFF);

	@TrameField
	public ByteField version = new ByteField(0);

	/**
	 * A separate type from DataResetZone.EnumTypeReset, though it lists the same four constants in
	 * the same order.
	 */
	public enum EnumTypeReset {
		ZONE,
		SUB_ZONE,
		TOKEN,
		TOKEN_ZONE_SUBZONE
	}

	/**
	 * Le type de réinitialisation
	 */
	@TrameField
	@TrameFieldDisplay(linkedField = "data")
	public EnumField<EnumTypeReset> type = new EnumField<>(EnumTypeReset.ZONE);

	/**
	 * Les données
	 */
	@TrameField
	public ArrayField<ObjectField> data = new ArrayField<ObjectField>(new ObjectField(new ByteField()), 0);
	
	public DataResetZoneAnswer() {
		
		// Each change replaces data rather than resizing it, so the old array and its contents are
		// discarded.
		type.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// Force l'initialisation à une liste vide
				switch(type.getValue()) {
				// Unlike the request, a zone reset answer uses plain ByteField elements, which
				// also matches the initial data.
				case ZONE:
					data = new ArrayField<ObjectField>(new ObjectField(new ByteField()), 0);
					break;
					
					case SUB_ZONE:
						data = new ArrayField<ObjectField>(new ObjectField(new DataZoneSubZone()), 0);
						break;
						
					case TOKEN:
						data = new ArrayField<ObjectField>(new ObjectField(new DataTokenZone()), 0);
						break;
						
					case TOKEN_ZONE_SUBZONE:
						data = new ArrayField<ObjectField>(new ObjectField(new DataTokenZoneSubZone()), 0);
						break;
				}
			}
		});
	}

}
