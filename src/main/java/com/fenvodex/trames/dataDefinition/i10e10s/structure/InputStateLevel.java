package com.fenvodex.trames.dataDefinition.i10e10s.structure;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ByteField;

import java.util.ArrayList;
import java.util.List;

public class InputStateLevel extends InputState {

	/**
	 * Qualité interne du signal
	 * (de 0 à 255)
	 * ( 0x01 à 0x07 de 0 à 6 )
	 *
	 * 0x00 = TOR
	 */
	@TrameField
	public ByteField internalLevel = new ByteField();

	
	/**
	 * Returns an empty array for TOR inputs. For READ_POWER, the low two bits pick one of
	 * POWER_FAILURE, POWER_OK or CHARGING_OR_STOP_BATTERY. Otherwise each set bit 0..3 adds level
	 * bit+1; e.g. 0x85 gives LOW, HIGH_MIDDLE. With bit 7 clear, the levels come out from highest
	 * to lowest.
	 */
	@TrameFieldDisplay
	public EnumLevel[] getLevels() {
		int currentValue = internalLevel.intValue();
		
		List<EnumLevel> res = new ArrayList<EnumLevel>();
		
		if(!isTOR()) {
		
			// Sinon c'est une entrée analogique avec valeur de 0 à 255
			int listOfIteration[] = new int[]{0, 1, 2, 3};
	
			// Si le bit du signe est commuté
			if((currentValue & 0x80) == 0) {
				listOfIteration[0] = 3;
				listOfIteration[1] = 2;
				listOfIteration[2] = 1;
				listOfIteration[3] = 0;
			}
		
			if(getTorInput() == EnumTorInput.READ_POWER) {
				// A value of 3 in the low bits would step past the last constant and throw
				// ArrayIndexOutOfBoundsException.
				res.add(EnumLevel.values()[EnumLevel.POWER_FAILURE.ordinal() + (currentValue & 0x03)]);
			} else {		
				for(int pos : listOfIteration) {
					if(( (1 << pos ) & currentValue) != 0 ) {
						res.add(EnumLevel.values()[pos + 1]);			
					}
				}
			}
		}
		
		// Une ou plusieurs qualité de signal
		EnumLevel[] array = new EnumLevel[res.size()];
		
		if(res.size() > 0)  {
			array = res.toArray(array);
		}
		
		return array;
	}

	@TrameFieldDisplay
	public boolean isTOR() {
		// An internal level of zero marks a TOR input.
		return internalLevel.intValue() == 0x00;
	}
	
	@TrameFieldDisplay
	public boolean isActivated() {
		if(isTOR()) {
			return (value.intValue() == 255);
		} else {
			return false;
		}
	}
	
}
