/*
 * Frame for request type 0x0A62 and answer type 0x0A63 with new DataWriteInfos and
 * DataWriteInfosAnswer payloads. It keeps the inherited recommended timeout.
 */
package com.fenvodex.trames.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataWriteInfos;
import com.fenvodex.trames.dataDefinition.microLE.DataWriteInfosAnswer;

@TrameAnnotation(requestType = 0x0A62, answerType = 0x0A63)
public class TrameWriteInfos extends AbstractTrame<DataWriteInfos, DataWriteInfosAnswer> {
	
	public TrameWriteInfos() {
		super(new DataWriteInfos(), new DataWriteInfosAnswer());
	}
}
