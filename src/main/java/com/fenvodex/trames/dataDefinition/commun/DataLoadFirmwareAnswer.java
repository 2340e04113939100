/*
 * Defines the answer frame of message type 0xFF8B to a firmware load request, checked against the
 * request of its parent frame. Both overrides first require the base isValid() and an error code
 * of 1. An answer whose offset matches the request's offset is valid; one whose offset differs is
 * ignored. In any other case the answer is neither valid nor ignored.
 */
package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 0xFF8B)
public class DataLoadFirmwareAnswer extends DataDefinitionAnswer
{
	@TrameField
	public ByteField returnCode = new ByteField((byte)0xFF);

    @TrameField
    public ShortField offset;

    @TrameField
    public ShortField offsetInterne;

    @TrameField
    public ShortField nbreOctets;
    
    @Override
    public boolean isValid()
    {
	    if (super.isValid() && getErrorCode()== 0x01) {
			// The cast assumes the parent frame's request is a DataLoadFirmware; any other request
			// type throws ClassCastException. For example, a request offset of 0x0040 with an
			// answer offset of 0x0040 is valid, while an answer offset of 0x0020 is ignored.
			DataLoadFirmware req = (DataLoadFirmware) getParentTrame().getRequest();
	    	return offset.getValue().equals(req.offset.getValue());
	    }
	    else {
	    	return false;
	    }
    }
    
    
    // Une réponse dont l'offset diffère de celui de la requête est ignorée
    @Override 
    public boolean isIgnored()
    {
	    if (super.isValid() && (getErrorCode()== 0x01)) {
			DataLoadFirmware req = (DataLoadFirmware) getParentTrame().getRequest();
	    	return !offset.getValue().equals(req.offset.getValue());
	    }
	    else {
	    	return false;
	    }
    }
}
