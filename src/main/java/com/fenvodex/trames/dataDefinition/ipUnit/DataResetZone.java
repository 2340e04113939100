/*
 * Builds a zone reset request whose data list changes shape with the reset type and count. One
 * listener class, attached to both type and count, empties data, picks an element sampler for the
 * type, then regrows data to count elements.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataTokenZone;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataTokenZoneSubZone;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataZoneReset;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataZoneSubZone;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Réinitialisation des zones
 * 
 *
 */
@TrameMessageType(value = 0x4C1C, lastUpdate = "2016-06-03")
public class DataResetZone extends AbstractDataDefinition {

	@TrameField
	public ByteField version = new ByteField(0);

	public enum EnumTypeReset {
		ZONE, SUB_ZONE,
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
	 * Not a trame field itself; it only sets how many elements data gets when changeData runs.
	 */
	@TrameFieldDisplay(linkedField = "data")
	public ByteField count = new ByteField(0);
	
	/**
	 * Until changeData first runs, elements are modelled on a ShortField.
	 */
	@TrameField
	public ArrayField<ObjectField> data = new ArrayField<ObjectField>(new ObjectField<ShortField>(new ShortField()),0);

	class changeData implements FieldTrameChangeListener {

		@Override
		public void change(IFieldTrameType field, Object oldValue, Object newValue) {
			// Force vidage liste
			data.setLength(0);

			// Selects the element class for the current type, e.g. TOKEN makes each element a
			// DataTokenZone.
			switch (type.getValue()) {
				case ZONE:
					data.setElementSampler(new ObjectField<>(new DataZoneReset()));
					break;
					
					case SUB_ZONE:
						data.setElementSampler(new ObjectField<>(new DataZoneSubZone()));
						break;
						
					case TOKEN:
						data.setElementSampler(new ObjectField<>(new DataTokenZone()));
						break;
						
					case TOKEN_ZONE_SUBZONE:
						data.setElementSampler(new ObjectField<>(new DataTokenZoneSubZone()));
						break;
			}
			
			// Regrows to count after the sampler swap, so new elements use the new class; type
			// TOKEN with count 4 gives four DataTokenZone elements.
			data.setLength(count.getValue());
		}
	}

	/**
	 * Switches off data's dynamic length, then attaches a separate changeData to type and to count
	 * so that changing either one rebuilds data.
	 */
	public DataResetZone() {
		// Est défini dans l'item enfant !
		data.setDynLength(false);
		
		type.addChangeListener(new changeData());
		count.addChangeListener(new changeData());
	}

}
