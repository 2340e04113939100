/*
 * Answer message matched by request type 6081, the answer type that TrameReadConfig declares; the
 * constructor supplies a new DataReadConfigAnswer as its data.
 */
package com.fenvodex.trames.i10e10s.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataReadConfigAnswer;

@TrameAnnotation(requestType = 6081)
public class TrameReadConfigAnswer extends AbstractTrameAnswer<DataReadConfigAnswer>{

	public TrameReadConfigAnswer() {
		super(new DataReadConfigAnswer());
	}

}
