/*
 * Describes the 0x4C0C request that reads or writes event setup: a raw byte payload, a version and
 * an action. The action chooses between reading the configuration, writing it, writing it with
 * erase, and reading or writing priorities; it defaults to READ_CONFIG.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

@TrameMessageType(value = 0x4C0C, lastUpdate = "2015-12-10")
public class DataReadWriteEventSetup extends AbstractDataDefinition {
	public enum EnumActionEvent {
		READ_CONFIG,
		WRITE_CONFIG,
		WRITE_WITH_ERASE_CONFIG,

		READ_PRIORITY,
		WRITE_PRIORITY
	};

	@TrameField
	public ArrayByteField data;

	@TrameField
	public ByteField version;

	@TrameField
	public EnumField<EnumActionEvent> action = new EnumField<EnumActionEvent>(EnumActionEvent.READ_CONFIG);
}
