/*
 * Frame for request type 0x0A70 and answer type 0x0A71 with new DataReadWriteDoorTime request and
 * answer payloads. Having no timeout override, it uses the inherited recommended timeout.
 */
package com.fenvodex.trames.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataReadWriteDoorTime;
import com.fenvodex.trames.dataDefinition.microLE.DataReadWriteDoorTimeAnswer;

@TrameAnnotation(requestType = 0x0A70, answerType = 0x0A71)
public class TrameReadWriteDoorTime extends AbstractTrame<DataReadWriteDoorTime, DataReadWriteDoorTimeAnswer>
{
	public TrameReadWriteDoorTime() {
	    super(new DataReadWriteDoorTime(), new DataReadWriteDoorTimeAnswer());
	}
}
