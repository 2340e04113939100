/*
 * Request frame sending anti-passback settings: an entry door set with its time, an exit door set
 * with its time, and a free-exit flag. All five fields start as null.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Demande de diffusion des paramètres Anti PassBack
 *
 */
@TrameMessageType(0x1B2A)
public class DataSetAntiPassback extends AbstractDataDefinition
{
	/**
	 * Shown with a bit editor so that each door bit is edited on its own rather than as one
	 * number; doorsOut uses the same editor.
	 */
	@TrameField
	@TrameFieldDisplay(editorClassname = "com.fenvodex.fdidebug.editors.BitsTrameFieldEditor")
	public ByteField doorsIn;

	@TrameField
	public ByteField timeIn;

	@TrameField
	@TrameFieldDisplay(editorClassname = "com.fenvodex.fdidebug.editors.BitsTrameFieldEditor")
	public ByteField doorsOut;

	@TrameField
	public ByteField timeOut;

	@TrameField
	public BooleanField freeOut;
}
