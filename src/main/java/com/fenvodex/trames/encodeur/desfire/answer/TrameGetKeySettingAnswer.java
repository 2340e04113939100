/*
 * Answer-only trame that holds a new DataGetKeySettingAnswer payload for each instance and
 * declares request type 0xC7, with no answerType of its own.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetKeySettingAnswer;

@TrameAnnotation( requestType = 0xC7 )
public class TrameGetKeySettingAnswer extends AbstractTrameAnswer<DataGetKeySettingAnswer>
{

	public TrameGetKeySettingAnswer() {
		super(new DataGetKeySettingAnswer());
	}

}
