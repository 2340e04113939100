package com.fenvodex.trames.dataDefinition.i10e10s;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinitionFromDevice;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.i10e10s.structure.InputStateLevel;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ObjectField;

/**
 * Evenement envoyé par l'esclave uniquement lors d'un changement d'état d'une odre ou d'une alarme
 *
 */
@TrameMessageType(value=0x17C9, lastUpdate = "2011-10-20")
public class DataStateChangeEvent extends AbstractDataDefinitionFromDevice {

	/**
	 * Version du message
	 */
	@TrameField(isVersionField=true)
	public ByteField version;

	/**
	 * Etat des entrées/sorties
	 */
	@TrameField
	public ArrayField<ObjectField<InputStateLevel>> inputs = new ArrayField<ObjectField<InputStateLevel>>(new ObjectField<InputStateLevel>(new InputStateLevel()), 1);

	/**
	 * The inputs array starts with one element; dynamic length lets a received frame carry as many
	 * input states as it holds instead of exactly one.
	 */
	public DataStateChangeEvent() {
		// Il est possible d'avoir plusieurs entrée / Sorties dans le message
		inputs.setDynLength(true);
	}

}
