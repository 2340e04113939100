/*
 * Models the reply to a zone-state read, whose list of zone reports is sized from tokenCount. A
 * listener on tokenCount rebuilds data each time the count changes, so tokenCount must be set
 * before data is filled.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataTokenZoneReport;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Réponse de la lecture de l'état des zones
 * 
 *
 */
@TrameMessageType(value = 0x4C19, lastUpdate = "2016-06-02")
public class DataReadZoneStateAnswer extends DataDefinitionAnswer {

	/**
	 * Starts at 0xFF before any reply value is set.
	 */
	@TrameField
	public ByteField errorCode = new ByteField((byte) 0xFF);

	@TrameField
	public ByteField version = new ByteField(0);
	
	/**
	 * Numéro de demande, il faut mettre un numéro différent pour toutes les demandes !
	 */
	@TrameField
	public ShortField askNumber = new ShortField(0);

	/**
	 * Nombre de token dans la liste
	 */
	@TrameField
	@TrameFieldDisplay(linkedField = "data")
	public ByteField tokenCount = new ByteField(0);

	/**
	 * Etats des zones
	 */
	@TrameField
	public ArrayField<ObjectField<DataTokenZoneReport>> data;

	/**
	 * Registers the count listener, then gives data an empty array, since the field has no
	 * initializer and would otherwise be null.
	 */
	public DataReadZoneStateAnswer() {
		tokenCount.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// Replaces data with a fresh array of tokenCount elements modelled on a
				// DataTokenZoneReport; a count of 3 gives three report elements, and anything
				// still holding the old array no longer sees data.
				data = new ArrayField<ObjectField<DataTokenZoneReport>>(new ObjectField<DataTokenZoneReport>(new DataTokenZoneReport()),tokenCount.getValue());
			}
		});

		data = new ArrayField<ObjectField<DataTokenZoneReport>>(new ObjectField<DataTokenZoneReport>(new DataTokenZoneReport()),0);
	}
}
