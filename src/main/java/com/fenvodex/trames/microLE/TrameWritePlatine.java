/*
 * Frame with request type 0x0A6E and answer type 0x0A6F holding fresh DataWritePlatine and
 * DataWritePlatineAnswer payloads.
 */
package com.fenvodex.trames.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataWritePlatine;
import com.fenvodex.trames.dataDefinition.microLE.DataWritePlatineAnswer;

@TrameAnnotation(requestType = 0x0A6E, answerType = 0x0A6F)
public class TrameWritePlatine extends AbstractTrame<DataWritePlatine, DataWritePlatineAnswer> {
	
	public TrameWritePlatine() {
	    super(new DataWritePlatine(), new DataWritePlatineAnswer());
	}
	
	@Override
    public int getRecommendedTimeout() {
        // A constant 100, twice the 50 that TrameReadPlatine uses.
        return 100;
    }
}
