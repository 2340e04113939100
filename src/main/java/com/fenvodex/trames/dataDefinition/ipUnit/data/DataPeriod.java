/*
 * Lays out a period record: integrity byte, number, a packed setup byte, begin and end date-time
 * pairs and a reserved byte. Bits 0-2 of setup hold the period type and bit 3 the renewable flag;
 * type and renewable are display-only, and listeners keep them and setup in step both ways,
 * guarded by the inherited changeInProgress flag.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.TimeField;

public class DataPeriod extends AbstractDataPassan
{
	public enum EnumPeriodType
	{
		NOT_USED,
		HOLIDAY,
		MAINTENANCE
	}
	/**********************************************************************************************************************/
	// INTEGRITY BYTE (=0)
	@TrameField
	public ByteField				integrity							= new ByteField();
	
	// period Number
	@TrameField
	public ByteField				number							= new ByteField();
	
	//Periode specific setup
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteField				setup							= new ByteField();

	//Type of periode
	@TrameFieldDisplay(visible = true)
	public EnumField<EnumPeriodType>				type							= new EnumField<EnumPeriodType>(EnumPeriodType.NOT_USED);
	
	//Type of periode : renewable	
	@TrameFieldDisplay
	public BooleanField				renewable							= new BooleanField(false);
	
	// period start date/hour dd/mm/yyyy
	@TrameField
	public DateField							beginDate							= new DateField(true);
	/**
	 * Paired with beginDate; starts at midnight.
	 */
	@TrameField
	public TimeField							beginHour							= new TimeField("00:00");
	
	// period end date/hour dd/mm/yyyy
	@TrameField
	public DateField							endDate							= new DateField(true);
	@TrameField
	public TimeField							endHour							= new TimeField("00:00");
	
	// RFU
	@TrameField
	public ByteField			rfu							= new ByteField(0xFF);
	
	/**
	 * No listener is fired here; the defaults already agree, since setup 0 decodes to NOT_USED and
	 * not renewable.
	 */
	public DataPeriod()
	{		
		this.setup.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue)
			{
				//If change in progress return
				if(changeInProgress == true)
				{
					// Returns when reached from its own writes below, if setting type or renewable
					// rewrites setup and notifies this listener.
					return;
				}
				
				try
				{
					changeInProgress = true;
					
					// Three bits allow 0-7, but only three types exist; a setup byte with type
					// bits 3-7 is read as NOT_USED.
					int typeIndex = DataPeriod.this.setup.getValue() & 0x07;
					EnumPeriodType[] types = EnumPeriodType.values();
					DataPeriod.this.type.setValue(typeIndex < types.length ? types[typeIndex] : EnumPeriodType.NOT_USED);
					// Bit 3 alone decides renewable: setup 0x09 gives HOLIDAY and renewable, while
					// 0x02 gives MAINTENANCE and not renewable.
					if((DataPeriod.this.setup.getValue() & 0x08) > 0)
					{
						DataPeriod.this.renewable.setValue(true);
					}
					else
					{
						DataPeriod.this.renewable.setValue(false);
					}
				}
				finally
				{
					changeInProgress = false;
				}
			}
		});
						
		this.renewable.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue)
			{
				if(DataPeriod.this.renewable.getValue() == true)
				{
					// Sets or clears only bit 3, leaving the type bits as they are: setup 0x01
					// becomes 0x09 when renewable turns true.
					setMaskValue(DataPeriod.this.setup, 1, 8, 1, 3);
				}
				else
				{
					setMaskValue(DataPeriod.this.setup, 0, 8, 1, 3);
				}
			}
		});
		
		this.type.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue)
			{
				// Writes the ordinal into bits 0-2 and keeps bit 3, so choosing MAINTENANCE on
				// 0x09 gives 0x0A.
				setMaskValue(DataPeriod.this.setup, DataPeriod.this.type.getValue().ordinal(), 8, 3, 0);
			}
		});
	}
}
