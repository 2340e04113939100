/*
 * Answer-only trame that holds a new DataChangeFileSettingsAnswer payload for each instance and
 * declares request type 0xE3, with no answerType of its own.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataChangeFileSettingsAnswer;

@TrameAnnotation( requestType = 0xE3 )
public class TrameChangeFileSettingsAnswer extends AbstractTrameAnswer<DataChangeFileSettingsAnswer>
{

	public TrameChangeFileSettingsAnswer() {
		super(new DataChangeFileSettingsAnswer());
	}

}
