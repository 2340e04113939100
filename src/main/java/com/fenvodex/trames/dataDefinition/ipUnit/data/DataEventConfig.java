/*
 * Describes an event configuration whose 16-bit eventFamilyPriority field packs eventNumber,
 * eventFamily and eventPriority. Constructor listeners copy changes between the packed field and
 * its three displayed parts in both directions, using the changeInProgress flag to stop the
 * unpacking from re-entering.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataEventConfig extends AbstractDataPassan {

	@TrameField
	public ByteField integrity = new ByteField();
	/**
	 * Bits 0-5 eventNumber, 6-11 eventFamily, 12-15 eventPriority, as the unpacking listener reads
	 * them.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ShortField eventFamilyPriority = new ShortField();
	@TrameFieldDisplay()
	public ByteField eventFamily = new ByteField();
	@TrameFieldDisplay()
	public ByteField eventPriority = new ByteField();
	@TrameFieldDisplay()
	public ByteField eventNumber = new ByteField();
	
	@TrameField
	public BooleanField sendMoreInfo = new BooleanField(false);
	/**
	 * An eight-entry array built from a ByteField(0) element.
	 */
	@TrameField
	public ArrayField<ByteField> reflexUnit = new ArrayField(new ByteField(0), 8, false);
	
	public DataEventConfig() {
		
		// These change listeners keep the packed field and its 3 displayed parts in sync
		eventNumber.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType changedField, Object oldValue, Object newValue) {
				setMaskValue(eventFamilyPriority, eventNumber.getValue().intValue(), 16, 6, 0);
			}
		});
		
		eventFamily.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType changedField, Object oldValue, Object newValue) {
				setMaskValue(eventFamilyPriority, eventFamily.getValue().intValue(), 16, 6, 6);
			}
		});
		
		eventPriority.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType changedField, Object oldValue, Object newValue) {
				// Four bits at offset 12 limit eventPriority to 0 to 15.
				setMaskValue(eventFamilyPriority, eventPriority.getValue().intValue(), 16, 4, 12);
			}
		});
		
		eventFamilyPriority.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType changedField, Object oldValue, Object newValue) {
				// While the flag is set, a nested call into this listener from the part updates
				// below returns without unpacking again.
				if( changeInProgress == false) {
					try {
						changeInProgress = true;
						
						// Example: 0x3185 unpacks to eventNumber 5, eventFamily 6 and
						// eventPriority 3.
						eventNumber.setValue(eventFamilyPriority.getValue().shortValue() & 0x3F);
						eventFamily.setValue((eventFamilyPriority.getValue().shortValue() >> 6) & 0x3F);
						// The & 0xF drops the sign bits that shortValue() carries into the shift,
						// so priority stays in 0 to 15.
						eventPriority.setValue((eventFamilyPriority.getValue().shortValue() >> 12) & 0xF);
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});		
	}
}
