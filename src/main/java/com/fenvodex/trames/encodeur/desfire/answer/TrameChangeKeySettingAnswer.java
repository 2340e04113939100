/*
 * Answer-only trame that holds a new DataChangeKeySettingAnswer payload for each instance and
 * declares request type 0xC9, with no answerType of its own.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataChangeKeySettingAnswer;

@TrameAnnotation( requestType = 0xC9 )
public class TrameChangeKeySettingAnswer extends AbstractTrameAnswer<DataChangeKeySettingAnswer>
{

	public TrameChangeKeySettingAnswer() {
		super(new DataChangeKeySettingAnswer());
	}

}
