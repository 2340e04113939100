/*
 * Frame for request type 0x0A7C and answer type 0x0A7D with new DataReadWriteWeigand request and
 * answer payloads. It has no timeout override, so the inherited value applies.
 */
package com.fenvodex.trames.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataReadWriteWeigand;
import com.fenvodex.trames.dataDefinition.microLE.DataReadWriteWeigandAnswer;

@TrameAnnotation(requestType = 0x0A7C, answerType = 0x0A7D)
public class TrameReadWriteWeigand extends AbstractTrame<DataReadWriteWeigand, DataReadWriteWeigandAnswer>
{
	public TrameReadWriteWeigand()
	{
		super(new DataReadWriteWeigand(), new DataReadWriteWeigandAnswer());
	}
}
