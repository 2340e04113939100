/*
 * Answer frame tagged with request type 8833, decoding its payload into the PIO variant of
 * DataReadConfigAnswer, not the reader one.
 */
package com.fenvodex.trames.PIO.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.PIO.DataReadConfigAnswer;

@TrameAnnotation(requestType = 8833)
public class TrameReadHardConfigAnswer extends AbstractTrameAnswer<DataReadConfigAnswer> {

    public TrameReadHardConfigAnswer() {
		super(new DataReadConfigAnswer());
	}

}
