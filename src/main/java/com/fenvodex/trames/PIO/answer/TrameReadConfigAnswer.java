/*
 * Answer frame tagged with request type 8705, decoding its payload into the DataReadConfigAnswer
 * from the Lecteurs_TTL_B2F definitions.
 */
package com.fenvodex.trames.PIO.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataReadConfigAnswer;

@TrameAnnotation(requestType = 8705)
public class TrameReadConfigAnswer extends AbstractTrameAnswer<DataReadConfigAnswer> {

    public TrameReadConfigAnswer() {
		super(new DataReadConfigAnswer());
	}

}
