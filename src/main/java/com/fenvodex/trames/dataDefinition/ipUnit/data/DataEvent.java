/*
 * Describes an event record in which one 16-bit field packs eventNumber, eventFamily, moreInfo and
 * page, which are displayed as separate fields. Constructor listeners copy changes both ways:
 * editing a part writes it into the packed field, and editing the packed field splits it back into
 * all four parts. The shared changeInProgress flag blocks re-entry during that split. The fields
 * after it are held as plain values.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

public class DataEvent extends AbstractDataPassan {

	/**
	 * Event family codes
	 */
	public static final int EVT_FAMILY_SYSTEM = 0;
	public static final int EVT_FAMILY_ALIMENTATION = 1;
	public static final int EVT_FAMILY_ACCESSAUTHOR = 2;
	public static final int EVT_FAMILY_ACCESSDENIED = 3;
	public static final int EVT_FAMILY_ACCESSNEUTRAL = 4;
	public static final int EVT_FAMILY_DOOR = 5;
	public static final int EVT_FAMILY_INPUT = 6;
	public static final int EVT_FAMILY_OUTPUT = 7;
	public static final int EVT_FAMILY_VIRTUAL_RELAY = 8;
	public static final int EVT_FAMILY_REFLEX = 9;
	public static final int EVT_FAMILY_COMMUNICATION = 10;
	public static final int EVT_FAMILY_CALL_MODULE = 11;
	public static final int EVT_FAMILY_ZONE = 12;
	public static final int EVT_FAMILY_COUNTER = 13;
	public static final int EVT_FAMILY_PROCESSUS = 14;
	public static final int EVT_FAMILY_CONDITION = 15;
	public static final int EVT_FAMILY_FILE = 16;
	public static final int EVT_FAMILY_GPRS = 17;
	public static final int EVT_FAMILY_READER = 18;
	public static final int EVT_FAMILY_PERIPH = 19;
	public static final int EVT_FAMILY_LIFTHLI = 20;

	/**
	 * Bit layout, as the last listener reads it: bits 0-5 eventNumber, 6-11 eventFamily, 12
	 * moreInfo, 13-15 page. Six family bits allow codes up to 63, so all the family constants
	 * above fit.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ShortField eventNumberFamilyMoreinfo = new ShortField();
	@TrameFieldDisplay()
	public ByteField eventFamily = new ByteField();
	@TrameFieldDisplay()
	public ByteField eventNumber = new ByteField();
	@TrameFieldDisplay()
	public BooleanField moreInfo = new BooleanField();
	@TrameFieldDisplay()
	public ByteField page = new ByteField();

	@TrameField
	public UIntegerField dateHour = new UIntegerField();
	@TrameField
	public HexaStringField info1 = new HexaStringField(4*2);
	@TrameField
	public HexaStringField info2 = new HexaStringField(2*2);
	@TrameField
	public ByteField priority = new ByteField();
	@TrameField
	public ByteField rfu = new ByteField(0xFF);

	public DataEvent() {
		// These change listeners keep the packed field and its displayed parts in sync
		eventFamily.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType changedField, Object oldValue, Object newValue) {
				setMaskValue(eventNumberFamilyMoreinfo, eventFamily.getValue().intValue(), 16, 6, 6);
			}
		});

		eventNumber.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType changedField, Object oldValue, Object newValue) {
				setMaskValue(eventNumberFamilyMoreinfo, eventNumber.getValue().intValue(), 16, 6, 0);
			}
		});

		moreInfo.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType changedField, Object oldValue, Object newValue) {
				// Skipped while the packed listener is unpacking, so setting moreInfo from the
				// packed value does not write bit 12 back again.
				if(changeInProgress == false) {
					try {
						changeInProgress = true;
						if(moreInfo.getValue()) {
							// Sets bit 12 and keeps the others, so 0x0034 becomes 0x1034; the else
							// branch masks with 0xEFFF to clear only bit 12.
							eventNumberFamilyMoreinfo.setValue(0x1000 | (eventNumberFamilyMoreinfo.getValue().shortValue() & 0xEFFF));
						}
						else {
							eventNumberFamilyMoreinfo.setValue(eventNumberFamilyMoreinfo.getValue().shortValue() & 0xEFFF);
						}
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});

		page.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType changedField, Object oldValue, Object newValue) {
				// Three bits at offset 13 limit page to 0 to 7.
				setMaskValue(eventNumberFamilyMoreinfo, page.getValue().intValue(), 16, 3, 13);
			}
		});

		eventNumberFamilyMoreinfo.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType changedField, Object oldValue, Object newValue) {
				if(changeInProgress == false) {
					try {
						changeInProgress = true;
						// Example: 0x1234 unpacks to eventNumber 52, eventFamily 8
						// (EVT_FAMILY_VIRTUAL_RELAY), moreInfo true and page 0.
						eventNumber.setValue(eventNumberFamilyMoreinfo.getValue().shortValue() & 0x3F);
						eventFamily.setValue((eventNumberFamilyMoreinfo.getValue().shortValue() >> 6) & 0x3F);
						moreInfo.setValue(((eventNumberFamilyMoreinfo.getValue().shortValue() >> 12) & 0x1) > 0);
						// shortValue() sign-extends, so for 0xE000 the shift gives -1 and the &
						// 0x7 turns it into page 7.
						page.setValue(eventNumberFamilyMoreinfo.getValue().shortValue() >> 13 & 0x7);
					}
					finally
					{
						// Cleared in finally so an exception from a setValue call cannot leave the
						// flag set and block later updates.
						changeInProgress = false;
					}
				}
			}
		});
	}
}
