/*
 * Describes an event frame sent by a device. It carries a timestamp, a priority, identifiers, an
 * event code, the definition object for that code, a count and an array of event objects. The
 * constructor installs two change listeners that keep the dependent fields in step. Setting codeId
 * replaces definition with a field built from the new code's object, and setting nbObjects resizes
 * the event array. So codeId and nbObjects must get their values before the fields that depend on
 * them are filled or read.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinitionFromDevice;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinition;
import com.fenvodex.trames.dataDefinition.cerbere.events.EnumCodeIdEvent;
import com.fenvodex.trames.dataDefinition.cerbere.events.EventCerbereObject;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateTimeField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(10593)
public class DataMessageEvent extends AbstractDataDefinitionFromDevice {
	@TrameField
	public DateTimeField dateTime;
	
	@TrameField
	public ByteField priorityLevel;
	
	@TrameField
	public ByteField version = new ByteField(0);

	@TrameField
	public ShortField idN1 = new ShortField(0x3FE);
	
	@TrameField
	@TrameFieldDisplay(editorClassname="com.fenvodex.fdidebug.editors.BitsTrameFieldEditor")
	public ShortField jobInfo = new ShortField(0);
	
	@TrameField
	public EnumField<EnumCodeIdEvent> codeId = new EnumField<EnumCodeIdEvent>(EnumCodeIdEvent.EV_UNKNOWN);
	
	@TrameField
	public ObjectField<EventDefinition> definition = new ObjectField<EventDefinition>(EnumCodeIdEvent.EV_UNKNOWN.getObject());
	
	@TrameField
	public ByteField nbObjects = new ByteField();
	
	@TrameField
	public ArrayField event = new ArrayField<ObjectField<EventCerbereObject>>(new ObjectField<EventCerbereObject>(new EventCerbereObject()), 0);
	
	public DataMessageEvent() {
		codeId.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// Assigns a new field object instead of setting a value, so any reference to the
				// previous definition field held elsewhere still points at the old object.
				definition = new ObjectField<EventDefinition>(((EnumCodeIdEvent) field.getValue()).getObject());
			}
		});
		
		// Dynamic length is switched off here, and the element count is driven by nbObjects
		// through the listener below.
		event.setDynLength(false);
		
		nbObjects.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// For example, nbObjects set to 3 makes the event array hold 3 elements.
				event.setLength(nbObjects.getValue());
			}
		});
	}
}
