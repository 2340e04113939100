/*
 * Defines message 19486, whose payload object depends on the record type field. A listener on type
 * swaps data for a DataCommandProcessus, DataCommandCounter or DataCommandReflex object each time
 * the type changes. The constructor fires that listener once, so data already matches the initial
 * REFLEX type before any value is set.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.ipUnit.data.AbstractDataPassan;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataCommandReflex;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(value=19486,lastUpdate="2017-03-16")
public class DataCommandReflexProcessus extends AbstractDataDefinition{

	@TrameField
	public ByteField	version = new ByteField(0);
	
	@TrameField
	public EnumField<EnumRecordType> type = new EnumField(EnumRecordType.REFLEX);
	
	@TrameField
	public ByteField	number = new ByteField(0);
	
	@TrameField
	public ObjectField<AbstractDataPassan>  data = new ObjectField(new DataCommandReflex());
	/**
	 * Constructeur de la classe
	 *
	 */
	public DataCommandReflexProcessus()
	{	
		//On cree l'objet en fonction du type
		type.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// The switch reads type.getValue() rather than newValue. PROCESSUS and COUNTER
				// each get their own payload, and any other value, REFLEX included, falls back to
				// DataCommandReflex.
				switch(type.getValue()){
					case PROCESSUS:
						// The whole ObjectField is replaced, not just its content, so any
						// reference to the previous data field held elsewhere still points to the
						// old object.
						data = new ObjectField(new DataCommandProcessus());
						break;
					case COUNTER:
						data = new ObjectField(new DataCommandCounter());
						break;
					default:
						data = new ObjectField(new DataCommandReflex());
						break;
						
				}
			}
		});
		
		// Runs the listener once at construction so data is built from the initial REFLEX type.
		type.fireChangeListener();
	}
}
