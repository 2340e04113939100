package com.fenvodex.trames.dataDefinition.i10e10s.structure;

import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

/**
 * TOR input configuration, sorted by the enum input number.
 */
public class InputTorConfig implements Comparable<InputTorConfig>{

	/**
	 * Numero de l'entrée
	 */
	public EnumField<EnumTorInput> num = new EnumField<EnumTorInput>(EnumTorInput.UNDEFINED);
	
	/**
	 * Debounce time 0,1 s
	 * 8 bits 
	 * Valeur / 10 ms (en 0 et 2,55 s)
	 */
	public ByteField debounce = new ByteField();

	/**
	 * Minimum spacing
	 * 8 bits 
	 * Valeur / 10 ms (en 0 et 2,55 s)
	 */
	public ByteField minDiff = new ByteField();
	
	/**
	 * 3 valeurs pour analogique CAN 8 bits
	 * (uniquement si sortie analogique)
	 * - valeur meilleure qualité
	 * - valeur moyenne qualité
	 * - valeur diverse qualité
	 */
	public ArrayByteField analogicLevels = new ArrayByteField(3);
	
	public int compareTo(InputTorConfig o) {
		return num.compareTo(o.num);
	}
}
