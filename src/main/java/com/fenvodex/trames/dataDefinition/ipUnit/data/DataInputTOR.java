package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

public class DataInputTOR extends AbstractDataPassan
{
	/************************** Field on setup byte ************************************************************************/
	
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField			setup								= new ByteField();
	
	/**
	 * Low nibble of setup (bits 0-3), so only 0 to 15 survives packing; higher bits are dropped by
	 * the 4-bit mask.
	 */
	@TrameFieldDisplay(visible = true)
	public ByteField			debounce							= new ByteField();
	
	// Set to 1 for a no NF Input, eg. Fermeture contact
	@TrameFieldDisplay(visible = true)
	public BooleanField			noNf								= new BooleanField();
	
	// Set to 1 for generate event when the input is activated
	@TrameFieldDisplay(visible = true)
	public BooleanField			eventActivated						= new BooleanField(true);
	
	// Set to 1 for generate event when the input is desactivated
	@TrameFieldDisplay(visible = true)
	public BooleanField			eventDesactivated					= new BooleanField(true);
	
	// If set, The local reflex state is restart from value of this input when the unit start (No End or Out event triggered!)
	@TrameFieldDisplay(visible = true)
	public BooleanField			readOnStart							= new BooleanField();
	
	
	/************************** Field on timeSpecif byte *******************************************************************/
	
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField			timeSpecif							= new ByteField();
	


	// only for ipMonoPs with specific period managed. the other unit has “0” as rfu
	@TrameFieldDisplay(visible = true)
	public BooleanField			timeBase							= new BooleanField();			
	
	// only for ipMonoPs with specific period managed. the other unit has “0” as rfu
	@TrameFieldDisplay(visible = true)
	public ByteField			specifique							= new ByteField();

	/**********************************************************************************************************************/
	

	// time to active (based on timer = 1s)
	@TrameField
	public ByteField			timeActived							= new ByteField();
	
	// time to desactive (based on timer = 1s)
	@TrameField
	public ByteField			timeDesactived						= new ByteField();
	
	// numero unite correspondant a l’entrée dans la période
	@TrameField
	public ArrayField<ByteField>	numUnit								= new ArrayField<ByteField>(new ByteField(255), 4, false);
	
	// numero sortie + floor
	@TrameField
	public ArrayField<ByteField>		numOutput							= new ArrayField<ByteField>(new ByteField(0), 4, false);
	
	// numero numFloor + floor
	@TrameField
	public ArrayField<ByteField>		numFloor							= new ArrayField<ByteField>(new ByteField(0), 4, false);

	
	// RFU ( used for valeur redémarrage après Détection sur entrée analogique)
	@TrameField
	public ArrayField<ByteField>	rfu									= new ArrayField<ByteField>(new ByteField(255), 1, false);

	/**
	 * Each sub field listener writes its bits back into setup, and the setup listener unpacks all
	 * of them. The fireChangeListener calls after each registration push the sub field defaults
	 * into setup, so a new instance starts with setup already matching them, for example 0x60 with
	 * both event flags true.
	 */
	public DataInputTOR()
	{
		// ************************************Configure Setup logic*******************************************************
		
		this.setup.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue)
			{
				//If change in progress return
				if(changeInProgress == true)
				{
					// Unpacking setup sets the sub fields, whose listeners write back into setup.
					// The flag stops that write-back from re-entering and overwriting setup while
					// it is being decoded.
					return;
				}
				
				try
				{
					// Cleared in finally so an exception during decoding cannot leave the object
					// ignoring every later change.
					changeInProgress = true;
					
					//Initialize value based on setup
					DataInputTOR.this.debounce.setValue(DataInputTOR.this.setup.getValue() & 0x0F);
					DataInputTOR.this.noNf.setValue((DataInputTOR.this.setup.getValue() & 0x10) == 0x10);
					DataInputTOR.this.eventActivated.setValue((DataInputTOR.this.setup.getValue() & 0x20) == 0x20);
					DataInputTOR.this.eventDesactivated.setValue((DataInputTOR.this.setup.getValue() & 0x40) == 0x40);
					DataInputTOR.this.readOnStart.setValue((DataInputTOR.this.setup.getValue() & 0x80) == 0x80);
				}
				finally
				{
					changeInProgress = false;
				}
			}
		});
		
		// update setup when its sub fields change
		this.debounce.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue)
			{
				// Width 4 at offset 0 in an 8-bit value, matching the 0x0F mask used when
				// decoding.
				setMaskValue(DataInputTOR.this.setup, DataInputTOR.this.debounce.getValue(), 8, 4, 0);
			}
		});
		this.debounce.fireChangeListener();
		
		this.noNf.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue)
			{
				// A BooleanField is taken as its first byte, 0 or 1, written to bit 4 (0x10).
				setMaskValue(DataInputTOR.this.setup, DataInputTOR.this.noNf.asBytes()[0], 8, 1, 4);
			}
		});
		this.noNf.fireChangeListener();
		
		this.eventActivated.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue)
			{
				setMaskValue(DataInputTOR.this.setup, DataInputTOR.this.eventActivated.asBytes()[0], 8, 1, 5);
			}
		});
		this.eventActivated.fireChangeListener();
		
		this.eventDesactivated.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue)
			{
				setMaskValue(DataInputTOR.this.setup, DataInputTOR.this.eventDesactivated.asBytes()[0], 8, 1, 6);
			}
		});
		this.eventDesactivated.fireChangeListener();
		
		this.readOnStart.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue)
			{
				setMaskValue(DataInputTOR.this.setup, DataInputTOR.this.readOnStart.asBytes()[0], 8, 1, 7);
			}
		});
		this.readOnStart.fireChangeListener();

		//********************************Configure timeSpecif logic******************************************************
		
		// configure on timeSpecif changing
		this.timeSpecif.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue)
			{
				//If change in progress return
				if(changeInProgress == true)
				{
					return;
				}
				
				try
				{
					changeInProgress = true;
					
					DataInputTOR.this.timeBase.setValue((DataInputTOR.this.timeSpecif.getValue() & 0x01) == 0x01);
					// Bits 1-4 of timeSpecif; bits 5-7 are not decoded here.
					DataInputTOR.this.specifique.setValue(DataInputTOR.this.timeSpecif.getValue() >> 1 & 0x0F);
				}
				finally
				{
					changeInProgress = false;
				}
			}
		});

		// configure on timeBase changing
		this.timeBase.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue)
			{
				//If change in progress return
				if(changeInProgress == true)
				{
					return;
				}
				
				try
				{
					changeInProgress = true;
					
					// Unlike the other sub fields, timeBase writes timeSpecif directly under the
					// guard. Its own write to timeSpecif therefore does not re-decode into
					// timeBase and specifique.
					int flag = DataInputTOR.this.timeBase.getValue() ? 1 : 0;
					
					// Clears bit 0 and adds the flag, keeping bits 1-7. Example: 0x0A with the
					// flag set gives 0x0B.
					DataInputTOR.this.timeSpecif.setValue((DataInputTOR.this.timeSpecif.getValue() & 0xFE) + flag);
				}
				finally
				{
					changeInProgress = false;
				}
			}
		});
		this.timeBase.fireChangeListener();
		
		this.specifique.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue)
			{
				// Offset 1 keeps bit 0 for timeBase. Example: specifique 5 sets bits 1-4 to 0101,
				// giving 0x0A.
				setMaskValue(DataInputTOR.this.timeSpecif, DataInputTOR.this.specifique.getValue(), 8, 4, 1);
			}
		});
		this.specifique.fireChangeListener();
	}
}
