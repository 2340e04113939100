/*
 * Answer trame for code 0x4733 around a DataSetApartmentAnswer. TrameSetResidentAnswer declares
 * the same code and data type, so two classes map to 0x4733.
 */
package com.fenvodex.trames.platine3G.answers;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetApartmentAnswer;

@TrameAnnotation(requestType = 0x4733)
public class TrameSetApartmentAnswer extends AbstractTrameAnswer<DataSetApartmentAnswer> {
	/**
	 * Constructor
	 */
	public TrameSetApartmentAnswer() {
		super(new DataSetApartmentAnswer());
	}
}
