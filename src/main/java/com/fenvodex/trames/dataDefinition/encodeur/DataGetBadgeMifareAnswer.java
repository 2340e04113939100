/*
 * Answer describing a Mifare badge with these parts: error, version and format bytes, the ATQA,
 * SAK as an enum, a seven-byte raw UID and a reserved short. Two listeners set in the constructor
 * derive the display fields. A change to atqa sets uidSize to 4 or 7 and resizes code. A change to
 * tmpUid turns the raw bytes into the hexadecimal code. The UID listener reads uidSize, so atqa
 * must be set before tmpUid for the code to take the right length.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

import java.util.Arrays;

@TrameMessageType(value=0xA1, lastUpdate="2012-12-17")
public class DataGetBadgeMifareAnswer extends DataDefinitionAnswer {

	@TrameField
	public ByteField	errorCode = new ByteField(0xff);
	@TrameField(isVersionField=true)
	public ByteField	version = new ByteField();
	@TrameField
	public ByteField	format = new ByteField();
	@TrameField
	@TrameFieldDisplay
	public ShortField	atqa = new ShortField();
	/**
	 * Not a trame field; only the atqa listener sets it.
	 */
	@TrameFieldDisplay
	public ByteField	uidSize = new ByteField();
	@TrameField
	public EnumField<EnumCodingMifareAck>	sak = new EnumField<EnumCodingMifareAck>(EnumCodingMifareAck.CLASSIC_1_AND_2_K);
	@TrameField
	@TrameFieldDisplay(linkedField="uid", visible=false)
	public ArrayByteField	tmpUid = new ArrayByteField(7, false);
	@TrameFieldDisplay()
	public HexaStringField	code = new HexaStringField(7);
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ShortField rfu = new ShortField();

	public DataGetBadgeMifareAnswer() {
		super();
		atqa.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object ancien, Object nouveau) {
				// Bit 0x0040 of ATQA picks the length: 0x0044 gives 7 and 0x0004 gives 4.
				uidSize.setValue((atqa.intValue() & 0x0040) == 0? 4: 7);
				code.setLength(uidSize.intValue());
			}
		});
		tmpUid.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object ancien, Object nouveau) {
				byte[] uid = tmpUid.asBytes();

				// For a four-byte UID, bytes 3 to 6 of the seven are kept, e.g. 00 00 00 11 22 33
				// 44 becomes 11 22 33 44.
				if (uidSize.getValue() == 4) {
					uid = Arrays.copyOfRange(uid, 3, 7);
				}

				// A temporary field of uidSize length formats the bytes, so code matches the UID
				// length.
				HexaStringField hXstr = new HexaStringField(uidSize.getValue());
				hXstr.fromBytes(uid);

				code.setValue(hXstr.toString());
			}
		});
	}

}
