/*
 * Lays out an output's configuration: affected period, packed timeSpecif byte, time-profile
 * number, setup flags, two activation times and reserved bytes. timeSpecif is split into two
 * display fields, useTimeProfil in bits 0-1 and specifique in bits 2-5, and listeners sync them
 * both ways. The constructor fires the sub-field listeners once, so timeSpecif starts out built
 * from their defaults.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

public class DataOuput extends AbstractDataPassan
{
	public enum EnumOuputSetup
	{
		ACTIVED,
		INVERTED,
		NORMAL,
		BISTABLE,
		FORCED_PC,
		FORCED_REFLEX,
		RFU6,
		RFU7
	}
	
	@TrameField
	public UIntegerField						affectedPeriod				= new UIntegerField();
	
	
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField							timeSpecif				= new ByteField();
	

	// only for ipMonoPs with specific period managed. the other unit has “0” as rfu
	@TrameFieldDisplay
	public EnumField<EnumSetupTimeProfil>						useTimeProfil					= new EnumField<EnumSetupTimeProfil>(EnumSetupTimeProfil.PERMANENT);

	// only for ipMonoPs with specific period managed. the other unit has “0” as rfu
	@TrameFieldDisplay
	public ByteField							specifique				= new ByteField();
	
	// Time profil number
	@TrameField
	public ByteField							timeProfilNumber		= new ByteField();

	@TrameField
	public BitsEnumField<EnumOuputSetup>						setup							= new BitsEnumField<EnumOuputSetup>(EnumOuputSetup.class);

	// in 10 ms (0 -> No time)
	@TrameField
	public ShortField							activeTime				= new ShortField();

	// in 10 ms (0 -> No time)
	@TrameField
	public ShortField							activeTimeBis				= new ShortField();
	
	// RFU 
	@TrameField
	public ArrayField<ByteField>				rfu								= new ArrayField<ByteField>(new ByteField(0xFF), 6, false);
	
	public DataOuput()
	{
		// configure on timeSpecif changing
		this.timeSpecif.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue)
			{
				//If change in progress return
				if(changeInProgress == true)
				{
					// Returns when reached again from its own writes below, if writing
					// useTimeProfil or specifique updates timeSpecif in turn.
					return;
				}
				
				try
				{
					changeInProgress = true;
					
					// Bits 0-1 index EnumSetupTimeProfil and bits 2-5 give specifique: timeSpecif
					// 0x0D (0b1101) yields profile index 1 and specifique 3.
					DataOuput.this.useTimeProfil.setValue(EnumSetupTimeProfil.values()[DataOuput.this.timeSpecif.getValue() & 0x03]);
					DataOuput.this.specifique.setValue(DataOuput.this.timeSpecif.getValue() >> 2 & 0x0F);
				}
				finally
				{
					changeInProgress = false;
				}
			}
		});

		// update timeSpecif when its sub fields change
		this.useTimeProfil.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue)
			{
				// Writes the ordinal into the two bits decoded above, keeping specifique's bits;
				// choosing ordinal 2 turns 0x0D into 0x0E.
				setMaskValue(DataOuput.this.timeSpecif, DataOuput.this.useTimeProfil.getValue().ordinal(), 8, 2, 0);
			}
		});
		// Fires once at construction, so timeSpecif is built from the PERMANENT ordinal.
		this.useTimeProfil.fireChangeListener();
		
		this.specifique.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue)
			{
				// Four bits at offset 2 hold 0-15; specifique 5 with profile ordinal 1 gives
				// timeSpecif 0x15.
				setMaskValue(DataOuput.this.timeSpecif, DataOuput.this.specifique.getValue(), 8, 4, 2);
			}
		});
		this.specifique.fireChangeListener();
	}
}
