/*
 * Frame with request type 0x0A68 and answer type 0x0A69. Each instance holds a new DataReadDoor
 * request and DataReadDoorAnswer answer.
 */
package com.fenvodex.trames.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataReadDoor;
import com.fenvodex.trames.dataDefinition.microLE.DataReadDoorAnswer;

@TrameAnnotation(requestType = 0x0A68, answerType = 0x0A69)
public class TrameReadDoor extends AbstractTrame<DataReadDoor, DataReadDoorAnswer> {
	
	public TrameReadDoor() {
	    super(new DataReadDoor(), new DataReadDoorAnswer());
	}
	
	@Override
    public int getRecommendedTimeout() {
        // The recommended timeout is a constant 100, matching TrameWriteDoor.
        return 100;
    }
}
