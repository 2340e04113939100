/*
 * Describes the 0x4C12 request that reads events within a date range, with up to six filters. The
 * filter array is edited for display and is not itself sent. Its change listener calls
 * updateFilter, which packs the six filter codes two per byte into filter1and2, filter3and4 and
 * filter5and6. updateFilter also sizes dataFilter to the bytes the chosen filters need.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

@TrameMessageType(value = 0x4C12, lastUpdate = "2015-12-10")
public class DataReadEvent extends AbstractDataDefinition {

	/**
	 * Each code fits in four bits, so two filters share one byte; NONE uses 0x0F.
	 */
	public enum EnumFilter {
		NONE(0x0F),
		EVENT_FAMILY(0x0),
		EVENT_NUMBER(0x01),
		TOKEN_NUMBER(0x02),
		DOOR_NUMBER(0x03),
		READER_NUMBER(0x04),
		PERIPH_NUMBER(0x05),
		MORE_INFO(0x06);


		private int value;

		EnumFilter(int value) {

			this.value = value;
		}

		public int getValue() {
			return this.value;
		}
	}


	@TrameField
	public ByteField version = new ByteField(0);

	@TrameField
	public ShortField askNumber = new ShortField(0);

	@TrameField
	public ByteField priority = new ByteField(0);

	@TrameField
	public UIntegerField beginDate = new UIntegerField(0L);

	@TrameField
	public UIntegerField endDate = new UIntegerField();

	@TrameField
	public ByteField filterCount = new ByteField(0);

	/**
	 * The default 0xFF means both packed filters are NONE.
	 */
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField filter1and2 = new ByteField(0xFF);

	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField filter3and4 = new ByteField(0xFF);

	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField filter5and6 = new ByteField(0xFF);


	@TrameFieldDisplay(linkedField = "dataFilter")
	public ArrayField<EnumField<EnumFilter>> filter = new ArrayField<>(new EnumField<EnumFilter>(EnumFilter.NONE), 6);


	@SuppressWarnings("unchecked")
	@TrameField
	public ArrayField<ByteField> dataFilter = new ArrayField<>(new ByteField(0xFF), 0, false);

	public void updateFilter(){

		// The first filter of each pair goes in the low nibble and the second in the high one.
		// EVENT_NUMBER then NONE gives 0x01 + 0xF0 = 0xF1.
		filter1and2.setValue(filter.getValue()[0].getValue().getValue() + (filter.getValue()[1].getValue().getValue() << 4));
		filter3and4.setValue(filter.getValue()[2].getValue().getValue() + (filter.getValue()[3].getValue().getValue() << 4));
		filter5and6.setValue(filter.getValue()[4].getValue().getValue() + (filter.getValue()[5].getValue().getValue() << 4));

		int nb = 0;

		// TOKEN_NUMBER needs 8 data bytes, EVENT_NUMBER 2, NONE none and every other filter 1.
		// TOKEN_NUMBER, EVENT_NUMBER and four NONE give 10.
		for(int i = 0; i < 6; ++i){
			switch ((EnumFilter) filter.getValue()[i].getValue()) {
				case NONE:
					break;

				case TOKEN_NUMBER:
					nb += 8;
					break;

				case EVENT_NUMBER:
					nb += 2;
					break;

				default:
					nb++;
			}
		}

		// Only the length of dataFilter is set here; its byte values are filled elsewhere.
		dataFilter.setLength(nb);
	}


	@SuppressWarnings("unchecked")
	public DataReadEvent() {

		this.filter.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				updateFilter();
			}
		});
	}
}
