/*
 * Frame for request type 0x0A24 and answer type 0x0A25. Its payload classes come from the
 * interface_sarah data package rather than microLE, and it keeps the inherited timeout.
 */
package com.fenvodex.trames.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataReadEventAnswer;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataReadEvents;

@TrameAnnotation(requestType = 0x0A24, answerType = 0x0A25)
public class TrameReadEvents extends AbstractTrame<DataReadEvents, DataReadEventAnswer>
{
	public TrameReadEvents()
	{
		super(new DataReadEvents(), new DataReadEventAnswer());
	}
}
