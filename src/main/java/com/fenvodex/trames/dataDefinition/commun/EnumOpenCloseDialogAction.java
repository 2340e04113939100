package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

/**
 * Action d'ouverture / fermeture du dialogue, sur un octet. Le bit 7 demande en plus le nom de
 * l'appareil dans la réponse ; il est porté par la constante elle-même (voir setAskName).
 */
public enum EnumOpenCloseDialogAction implements IEnumValuable<ByteField> {
	CLOSE_DIALOG(0x00),
	OPEN_DIALOG(0x01),
	ALL(0x03);

	static final int ASK_NAME = 0x80;

	private final int internalValue;

	private boolean askName = false;

	private EnumOpenCloseDialogAction(int internalValue) {
		this.internalValue = internalValue;
	}

	/**
	 * The constant is shared, so the flag applies to every user of this action.
	 */
	public void setAskName(Boolean askName) {
		this.askName = askName != null && askName;
	}

	@Override
	public ByteField getValue() {
		return new ByteField(askName ? internalValue | ASK_NAME : internalValue);
	}
}
