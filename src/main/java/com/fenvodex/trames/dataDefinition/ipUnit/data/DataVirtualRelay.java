/*
 * Describes one virtual relay as frame fields. Two of them are packed bytes shown through
 * display-only fields: numberAndDest holds a 4-bit number, a 2-bit destination and a force-reflex
 * flag, and virtualSetup holds a 3-bit mode and a 2-bit time-profile choice. Listeners in the
 * constructor decode each packed byte into its display fields and write each display field back
 * into its bit range. The inherited changeInProgress flag stops the decoders from re-running on
 * their own echoes. The constructor ends by firing mode and useTimeProfil so their starting values
 * reach virtualSetup.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

public class DataVirtualRelay extends AbstractDataPassan
{
	public static enum EnumEtatAndMode
	{
		ACTIVED,
		NORMAL,
		BISTABLE
	}
	
	@TrameField public ByteField integrity = new ByteField();
	@TrameField @TrameFieldDisplay(visible=false) public ByteField numberAndDest= new ByteField();
	@TrameFieldDisplay() 		public ByteField number = new ByteField();
	@TrameFieldDisplay() 		public ByteField destination = new ByteField();
	@TrameFieldDisplay() 		public BooleanField forceReflexe = new BooleanField();
	@TrameField @TrameFieldDisplay(visible=false) public ByteField virtualSetup = new ByteField();
	@TrameFieldDisplay() 		public BitsEnumField<EnumEtatAndMode> mode = new BitsEnumField(EnumEtatAndMode.class);
	@TrameFieldDisplay() 		public EnumField<EnumSetupTimeProfil> useTimeProfil= new EnumField(EnumSetupTimeProfil.RFU);
	@TrameField public ShortField activeTime= new ShortField();
	@TrameField public ArrayField<ByteField> reflexUnit = new ArrayField<ByteField>(new ByteField(0), 8, false);
	@TrameField public ByteField timeProfilNumber = new ByteField();
	@TrameField public UIntegerField affectedPeriod = new UIntegerField();
	
	public DataVirtualRelay() 
	{
	    numberAndDest.addChangeListener(new FieldTrameChangeListener() 
	    {
            @Override
            public void change(IFieldTrameType field, Object lastValue, Object newValue) 
            {
                if (!changeInProgress)
                {
                    try
                    {
                        changeInProgress = true;
                        
                        // Example: 0x5A gives number 0xA (10), destination (0x5A >> 4) & 0x03 = 1,
                        // and forceReflexe true since bit 6 (0x40) is set; bit 7 is not decoded.
                        number.setValue(numberAndDest.getValue() & 0x0F);
                        destination.setValue((numberAndDest.getValue() >> 4) & 0x03);
                        forceReflexe.setValue((numberAndDest.getValue() & 0x40) == 0x40);                    
                    }
                    finally
                    {
                        changeInProgress = false;
                    }
                }

            }
        });
	    
	    number.addChangeListener(new FieldTrameChangeListener() 
        {
            @Override
            public void change(IFieldTrameType field, Object lastValue, Object newValue) 
            {                    
                // Four bits from bit 0, the range the 0x0F mask reads.
                setMaskValue(numberAndDest, number.getValue(), 8, 4, 0);
            }
        });
	    
	    destination.addChangeListener(new FieldTrameChangeListener() 
        {
            @Override
            public void change(IFieldTrameType field, Object lastValue, Object newValue) 
            {                    
                // Two bits from bit 4, matching the shift by 4 and the 0x03 mask.
                setMaskValue(numberAndDest, destination.getValue(), 8, 2, 4);
            }
        });
	    
	    forceReflexe.addChangeListener(new FieldTrameChangeListener() 
        {
            @Override
            public void change(IFieldTrameType field, Object lastValue, Object newValue) 
            {                    
                // The first byte of the boolean's encoding goes into bit 6, the bit tested with
                // 0x40.
                setMaskValue(numberAndDest, forceReflexe.asBytes()[0], 8, 1, 6);
            }
        });
	    
	    virtualSetup.addChangeListener(new FieldTrameChangeListener() 
        {
            @Override
            public void change(IFieldTrameType field, Object lastValue, Object newValue) 
            {
                if (!changeInProgress)
                {
                    try
                    {
                        changeInProgress = true;
                        
                        // Example: 0x0D gives mode bits 0x0D & 0x07 = 5 and time-profile index
                        // (0x0D >> 3) & 0x03 = 1, the second EnumSetupTimeProfil constant; the
                        // index always lies between 0 and 3.
                        mode.setValue(virtualSetup.getValue() & 0x07);
                        useTimeProfil.setValue(EnumSetupTimeProfil.values()[(virtualSetup.getValue() >> 3) & 0x03]);
                    }
                    finally
                    {
                        changeInProgress = false;
                    }
                }
            }
		});
	    
	    mode.addChangeListener(new FieldTrameChangeListener() 
		{
		    @Override
		    public void change(IFieldTrameType field, Object lastValue, Object newValue) 
		    {                    
		        // Mode bits go to bits 0 to 2, the range the 0x07 mask reads.
		        setMaskValue(virtualSetup, mode.getValue().intValue(), 8, 3, 0);
		    }
		});
	    
	    // Fired right after its listener is added so that the initial mode is written into
	    // virtualSetup.
	    mode.fireChangeListener();
	    
	    useTimeProfil.addChangeListener(new FieldTrameChangeListener() 
	    {
	        @Override
	        public void change(IFieldTrameType field, Object lastValue, Object newValue) 
	        {                    
	            // The time profile's ordinal goes into bits 3 and 4, which the decoder reads back
	            // as an index from 0 to 3.
	            setMaskValue(virtualSetup, useTimeProfil.getValue().ordinal(), 8, 2, 3);
	        }
	    });
	    
	    // Writes the ordinal of the RFU default into virtualSetup at construction.
	    useTimeProfil.fireChangeListener();
	}
}
