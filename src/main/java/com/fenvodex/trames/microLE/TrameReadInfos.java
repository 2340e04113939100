/*
 * Frame for request type 0x0A60 and answer type 0x0A61 with new DataReadInfos and
 * DataReadInfosAnswer payloads. It does not override the recommended timeout, so the inherited
 * value applies.
 */
package com.fenvodex.trames.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataReadInfos;
import com.fenvodex.trames.dataDefinition.microLE.DataReadInfosAnswer;

@TrameAnnotation(requestType = 0x0A60, answerType = 0x0A61)
public class TrameReadInfos extends AbstractTrame<DataReadInfos, DataReadInfosAnswer> {
	
	public TrameReadInfos() {
	    super(new DataReadInfos(), new DataReadInfosAnswer());
	}
}
