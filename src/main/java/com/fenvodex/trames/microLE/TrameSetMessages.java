/*
 * Frame for request type 0x0A10 and answer type 0x0A11 holding new DataSetMessages and
 * DataSetMessagesAnswer payloads. It keeps the inherited recommended timeout.
 */
package com.fenvodex.trames.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataSetMessages;
import com.fenvodex.trames.dataDefinition.microLE.DataSetMessagesAnswer;

@TrameAnnotation(requestType = 0x0A10, answerType = 0x0A11)
public class TrameSetMessages extends AbstractTrame<DataSetMessages, DataSetMessagesAnswer>
{
	public TrameSetMessages()
	{
		super(new DataSetMessages(), new DataSetMessagesAnswer());
	}
}
