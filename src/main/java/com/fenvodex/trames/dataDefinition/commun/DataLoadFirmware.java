package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;
import com.fenvodex.trames.fieldsTypes.IntegerField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * One block of a firmware upload. offset numbers the blocks (-1 marks the last one) and
 * offsetInterne codes the block size (0 = 256, 1 = 512, 2 = 1024, 3 = 2048 bytes). The answer
 * 0xFF8B echoes the same three values.
 */
@TrameMessageType(value = 0xFF8A)
public class DataLoadFirmware extends AbstractDataDefinition
{
	/**
	 * A size code, not a byte offset: e.g. 2 means 1024-byte blocks.
	 */
	@TrameField
	public ShortField offsetInterne = new ShortField();

	@TrameField
	public ShortField offset = new ShortField();

	@TrameField
	public ShortField nbreOctets = new ShortField();

	/**
	 * Raw block bytes, hidden from display.
	 */
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteBufferField data = new ByteBufferField();

	/**
	 * Application the firmware is meant for; -2 (Applications.UNKNOW) accepts any file. Signed,
	 * since TrameLoadFirmware compares intValue() with -2.
	 */
	@TrameFieldDisplay
	public IntegerField idApplication = new IntegerField(-2);

	/**
	 * Not a TrameField, like idApplication: only shown and edited, never sent in the frame.
	 */
	@TrameFieldDisplay(editorClassname = "com.fenvodex.fdidebug.editors.FileNameFieldEditor")
	public StringField fileName = new StringField(2000);
}
