/*
 * Frame with request type 0x0A6C and answer type 0x0A6D holding fresh DataReadPlatine and
 * DataReadPlatineAnswer payloads.
 */
package com.fenvodex.trames.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataReadPlatine;
import com.fenvodex.trames.dataDefinition.microLE.DataReadPlatineAnswer;

@TrameAnnotation(requestType = 0x0A6C, answerType = 0x0A6D)
public class TrameReadPlatine extends AbstractTrame<DataReadPlatine, DataReadPlatineAnswer> {
	
	public TrameReadPlatine() {
	    super(new DataReadPlatine(), new DataReadPlatineAnswer());
	}
	
	@Override
    public int getRecommendedTimeout() {
        // A recommended timeout of 50, half the 100 used by TrameWritePlatine.
        return 50;
    }
}
