/*
 * Defines the request frame of message type 0xFF90, which asks for a memory dump starting at an
 * offset and a page. nbreBytes defaults to 0x100, which is 256 bytes. A listener rejects any
 * larger count by throwing from its change callback, so the RuntimeException reaches whatever code
 * changed the value.
 */
package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 0x00FF90)
public class DataDumpMemoryV00 extends AbstractDataDefinition
{
    @TrameField
    public ShortField offse;
    
    @TrameField
    public ShortField pageNum;
    
    @TrameField
    public ShortField nbreBytes = new ShortField(0x100);
    {
    	nbreBytes.addChangeListener(new FieldTrameChangeListener()
    	{
        	@Override
			public void change(IFieldTrameType fieldTrame, Object obj, Object value)
			{
        		// The limit is inclusive: 0x100 passes and 0x101 throws.
        		if (nbreBytes.getValue() > 0x100) {
        			throw new RuntimeException("le nombre d'octets à lire ne doit pas dépasser 0x0100 octets");
        		}
			}
    	}); 
    }
}
