/*
 * Describes the payload nested in a floor entry: a destination, flag sets for front/rear access
 * and forced indexes, six time profile numbers, reflex unit bytes and reserved filler, each
 * declared as a frame field.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataFloorKone extends AbstractDataPassan {

	public enum EnumDestMask {
		FRONT,
		REAR,
		MASKCONNECTED,
		MASKUNCONNECTED,
		RFU4,
		RFU5,
		RFU6,
		RFU7,
	}

	public enum EnumForcedPC {
		INDEX_0,
		INDEX_1,
		INDEX_2,
		INDEX_3,
		INDEX_4,
		INDEX_5,
		RFU6,
		RFU7,
	}

	@TrameField
	public ShortField destination = new ShortField();
	@TrameField
	public BitsEnumField<EnumDestMask> frontRearPerm = new BitsEnumField<EnumDestMask>(EnumDestMask.class, 0L);
	/**
	 * Six entries built from ByteField(253), one per INDEX_ constant in EnumForcedPC.
	 */
	@TrameField
	public ArrayField<ByteField> timeProfilNumber = new ArrayField(new ByteField(253), 6, false);
	@TrameField
	public ByteField specificMask = new ByteField();
	@TrameField
	public BitsEnumField<EnumForcedPC> PCforced = new BitsEnumField<EnumForcedPC>(EnumForcedPC.class, 0L);
	@TrameField
	public ArrayField<ByteField> reflexUnit = new ArrayField(new ByteField(0), 8, false);
	/**
	 * Seventeen reserved entries built from ByteField(0xFF).
	 */
	@TrameField
	public ArrayField<ByteField> rfu = new ArrayField(new ByteField(0xFF), 17, false);
}
