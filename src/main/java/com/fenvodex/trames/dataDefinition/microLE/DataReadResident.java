/*
 * Request to read residents, holding an offset, a version and a hidden mode byte defaulting to
 * 0x11. typePlatine is display-only and is not part of the frame.
 */
package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumTypePlatine;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(lastUpdate = "2017-12-04", value = 0xA64)
public class DataReadResident extends AbstractDataDefinition {

	@TrameField
	public ShortField offset;

	@TrameField(isVersionField = true)
	public ByteField version;

	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField mode = new ByteField(0x11);

	@TrameFieldDisplay
	public EnumField<EnumTypePlatine> typePlatine = new EnumField<EnumTypePlatine>(EnumTypePlatine.class);


	@Override
	public void setParentTrame(AbstractTrame trame) {
		super.setParentTrame(trame);

		// When the parent frame's message type has high byte 0x57, as 0x576D does, the panel type
		// is shown as two-voice; other frames and a null frame leave it unchanged.
		if (trame != null) {
			// Gestion d'un message 576D
			if (((trame.getMessageType() & 0xFF00) >> 8) == 0x57) {
				typePlatine.setValue(EnumTypePlatine.PLATINE_2VOICE);
			}
		}
	}


}
