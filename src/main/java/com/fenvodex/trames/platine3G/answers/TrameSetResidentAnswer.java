package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetApartmentAnswer;

/**
 * Answer of trame SetResident, shares the SetApartment answer type
 */
@TrameAnnotation(requestType = 0x4733)
public class TrameSetResidentAnswer extends AbstractTrameAnswer<DataSetApartmentAnswer> {
	/**
	 * Constructor
	 */
	public TrameSetResidentAnswer() {
		// Uses DataSetApartmentAnswer and code 0x4733, the same as TrameSetApartmentAnswer, so
		// changing either affects both.
		super(new DataSetApartmentAnswer());
	}
}
