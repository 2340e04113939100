/*
 * Decodes the answer to a memory-dump write and checks it against the request that produced it.
 * The raw octetsCountCalc short packs a count in its low 15 bits and a flag in its top bit. A
 * listener set up in the constructor splits it into octetsCount and endOfPage whenever it changes.
 * isValid, isValidWithoutCountCalc and isIgnored each first need the base validity check and an
 * error code of 1. They then compare page and offset, plus the 15-bit count for isValid, with the
 * DataWriteMemoryDump request taken from the parent trame.
 */
package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value=0xff93, lastUpdate="2017-12-12")
public class DataWriteMemoryDumpAnswer extends DataDefinitionAnswer {

	@TrameField
	public ByteField returnCode = new ByteField((byte)0xFF);
	@TrameField
	public ShortField offset = new ShortField();
	@TrameField
	public ShortField page = new ShortField();
	@TrameField
	public ShortField octetsCountCalc = new ShortField();
	/**
	 * octetsCount and endOfPage are display-only fields, filled by the listener below rather than
	 * read as trame fields.
	 */
	@TrameFieldDisplay
	public ShortField octetsCount = new ShortField();
	@TrameFieldDisplay
	public BooleanField endOfPage = new BooleanField(false);

	public DataWriteMemoryDumpAnswer() {
		super();
		octetsCountCalc.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object ancien, Object nouveau) {
				// Example: a raw value of 0x8010 gives a count of 16 with endOfPage true, and
				// 0x0010 gives a count of 16 with endOfPage false.
				octetsCount.setValue((short)(octetsCountCalc.getValue() & 0x7FFF));

				if ((octetsCountCalc.getValue() & 0x8000) > 0) {
					endOfPage.setValue(Boolean.TRUE);
				} else {
					endOfPage.setValue(Boolean.FALSE);
				}
			}
		});
	}

	@Override
	public boolean isValid() {
		if (super.isValid() && getErrorCode() == 1) {
			// The cast requires the parent trame's request to be a DataWriteMemoryDump, or it
			// throws ClassCastException.
			DataWriteMemoryDump data = (DataWriteMemoryDump)getParentTrame().getRequest();
			// Only the low 15 bits of each count are compared, so the end-of-page bit in either
			// frame does not affect the match.
			return page.getValue().equals(data.page.getValue()) && offset.getValue().equals(data.offset.getValue()) && (octetsCountCalc.getValue() & 0x7FFF) == (data.octetsCountCalc.getValue() & 0x7FFF);
		}

		return false;
	}

	public boolean isValidWithoutCountCalc() {
		if (super.isValid() && getErrorCode() == 1) {
			DataWriteMemoryDump data = (DataWriteMemoryDump)getParentTrame().getRequest();
			return page.getValue().equals(data.page.getValue()) && offset.getValue().equals(data.offset.getValue());
		}

		return false;
	}

	@Override
	public boolean isIgnored() {
		if (super.isValid() && getErrorCode() == 1) {
			DataWriteMemoryDump data = (DataWriteMemoryDump)getParentTrame().getRequest();
			// True only for a well-formed answer with code 1 whose page or offset differs from the
			// request, meaning it answers some other write.
			return !(page.getValue().equals(data.page.getValue()) && offset.getValue().equals(data.offset.getValue()));
		}

		return false;
	}
}
