/*
 * Frame with request type 0x0A6A and answer type 0x0A6B. Each instance holds a new DataWriteDoor
 * request and DataWriteDoorAnswer answer.
 */
package com.fenvodex.trames.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataWriteDoor;
import com.fenvodex.trames.dataDefinition.microLE.DataWriteDoorAnswer;

@TrameAnnotation(requestType = 0x0A6A, answerType = 0x0A6B)
public class TrameWriteDoor extends AbstractTrame<DataWriteDoor, DataWriteDoorAnswer> {
	
	public TrameWriteDoor() {
	    super(new DataWriteDoor(), new DataWriteDoorAnswer());
	}
	
	@Override
    public int getRecommendedTimeout() {
        // A constant 100, the same timeout as TrameReadDoor.
        return 100;
    }
}
