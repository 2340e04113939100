/*
 * Answer-only trame that holds a new DataGetFileSettingsAnswer payload for each instance and
 * declares request type 0xE1, with no answerType of its own.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetFileSettingsAnswer;

@TrameAnnotation( requestType = 0xE1 )
public class TrameGetFileSettingsAnswer extends AbstractTrameAnswer<DataGetFileSettingsAnswer>
{

	public TrameGetFileSettingsAnswer() {
		super(new DataGetFileSettingsAnswer());
	}

}
