package com.fenvodex.trames.dataDefinition.i10e10s.structure;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

/**
 * Configuration of one input, ordered by input number.
 */
public class InputConfig implements Comparable<InputConfig> {

	/**
	 * Permet de limiter l'action du modifieur à une fois à la fois
	 */
	protected boolean changeInProgress = false;
	
	/**
	 * Numero de l'entrée
	 */
	@TrameField
	public ByteField num = new ByteField();

	/**
	 * Wire byte packing two shown values: bits 0-1 hold debounce and bit 2 selects the 15 s base
	 * time; e.g. 0x06 gives debounce 2 with BASETIME_15S.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField debounceBaseTime = new ByteField();

	/**
	 * Display-only copy of bits 0-1 of debounceBaseTime, not sent on the wire.
	 */
	@TrameFieldDisplay(visible=true)
	public ByteField debounce = new ByteField();

	@TrameFieldDisplay(visible=true)
	public EnumField<EnumBaseTime> baseTime = new EnumField<EnumBaseTime>(EnumBaseTime.BASETIME_1S_V0);

	/**
	 * Minimum spacing
	 * 8 bits 
	 * Valeur / 10 ms (en 0 et 2,55 s)
	 */
	@TrameField
	public ByteField minDiff = new ByteField();
	
	/**
	 * 3 valeurs pour analogique CAN 8 bits
	 * - valeur meilleure qualité
	 * - valeur moyenne qualité
	 * - valeur diverse qualité
	 */
	@TrameField
	public ArrayByteField analogicLevels = new ArrayByteField(3);
	
	/**
	 * Temps de maintient en 1/10s du niveau 0
	 */
	@TrameField(enableFromVersion=1)
	public ByteField state0MaintainingTime = new ByteField(0xFF);

	/**
	 * Temps de maintient en 1/10s du niveau 1
	 */
	@TrameField(enableFromVersion=1)
	public ByteField state1MaintainingTime = new ByteField(0xFF);

	/**
	 * Temps de maintient en 1/10s du niveau 2
	 */
	@TrameField(enableFromVersion=1)
	public ByteField state2MaintainingTime = new ByteField(0xFF);

	/**
	 * Temps de maintient en 1/10s du niveau 3
	 */
	@TrameField(enableFromVersion=1)
	public ByteField state3MaintainingTime = new ByteField(0xFF);
	
	/**
	 * The three fields are kept in sync by listeners; changeInProgress stops a write made by one
	 * listener from firing the others and recursing.
	 */
	public InputConfig() {
		debounceBaseTime.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType src, Object oldValue, Object newValue) {
				if(!changeInProgress) {
					try {
						changeInProgress = true;

						// Only the low two bits are copied, so debounce stays in 0..3.
						debounce.setValue(debounceBaseTime.getValue().byteValue() & 0x3);
						
						if((debounceBaseTime.getValue().byteValue() & 0x4) > 0) {
							baseTime.setValue(EnumBaseTime.BASETIME_15S);
						} else {
							baseTime.setValue(EnumBaseTime.BASETIME_1S_V0);
						}
					} finally {
						changeInProgress = false;
					}
				}
				
			}
		});
		
		// Editing either debounce or baseTime rebuilds the packed wire byte.
		debounce.addChangeListener(new debounceBaseTimeChangeListener(
				
		));
		baseTime.addChangeListener(new debounceBaseTimeChangeListener());
	}

	public int compareTo(InputConfig o) {
		return num.compareTo(o.num);
	}

	public enum EnumBaseTime {
		BASETIME_1S_V0,
		BASETIME_15S
	}

	private class debounceBaseTimeChangeListener implements FieldTrameChangeListener {
		public void change(IFieldTrameType src, Object oldValue, Object newValue) {
			if(!changeInProgress) {
				try {
					changeInProgress = true;
					
					if(baseTime.getValue().equals(EnumBaseTime.BASETIME_1S_V0)) {
						debounceBaseTime.setValue(debounce.getValue());
					} else {
						// Adds bit 2; this assumes debounce is at most 3, otherwise the sum spills
						// into bit 2 and beyond.
						debounceBaseTime.setValue(debounce.getValue().byteValue() + 0x4);
					}
				} finally {
					changeInProgress = false;
				}
			}
			
		}
	}
}
