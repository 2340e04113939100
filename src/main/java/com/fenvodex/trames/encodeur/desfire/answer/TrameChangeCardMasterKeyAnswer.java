/*
 * Answer-only trame that holds a new DataChangeCardMasterKeyAnswer payload for each instance and
 * declares request type 0xCF, with no answerType of its own.
 */
package com.fenvodex.trames.encodeur.desfire.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataChangeCardMasterKeyAnswer;

@TrameAnnotation( requestType = 0xCF )
public class TrameChangeCardMasterKeyAnswer extends AbstractTrameAnswer<DataChangeCardMasterKeyAnswer>
{

	public TrameChangeCardMasterKeyAnswer() {
		super(new DataChangeCardMasterKeyAnswer());
	}

}
