/*
 * Defines the answer frame of message type 0xFF91 to a memory dump request. It carries an error
 * code, an offset, a page number, a byte count (default 0x108) and the dumped bytes. getDump
 * reshapes the received bytes so that dump holds exactly nbreBytes bytes.
 */
package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

import java.util.Arrays;

@TrameMessageType(value = 0xFF91)
public class DataDumpMemoryAnswer extends DataDefinitionAnswer
{
	@TrameField
	public ByteField errorCode;

	@TrameField
	public ShortField offset;

	@TrameField
	public ShortField pageNum;

	@TrameField
	public ShortField nbreBytes = new ShortField(0x108);

	@TrameField
	public ArrayField<ByteField> dump = new ArrayField<ByteField>(ByteField.class, 0);
	
	public ArrayField getDump()
	{
		// A received single byte is repeated across the whole buffer. Otherwise the first
		// nbreBytes bytes are copied, and System.arraycopy throws IndexOutOfBoundsException if
		// dump.asBytes() is shorter than nbreBytes.
		byte[] datas = new byte[this.nbreBytes.getValue()];
		if (dump != null && dump.length() > 0) {
			// un seul octet recu : il remplit tout le tampon
			if (dump.length() == 1 && this.nbreBytes.getValue() > 1) {
				Arrays.fill(datas, dump.asBytes()[0]);
			} else {
				System.arraycopy(dump.asBytes(), 0, datas, 0, this.nbreBytes.getValue());
			}
			// dump is overwritten in place, so later calls see the resized array. When dump is
			// null or empty, it is returned untouched.
			dump.fromBytes(datas);
		}
		return dump;
	}
	
}
