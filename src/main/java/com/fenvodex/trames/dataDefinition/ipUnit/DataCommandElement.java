/*
 * Defines request 19476, which commands elements of a chosen record type, and keeps the packed
 * byte plageAndCommand in step with its decoded views. Bit 0 holds range and bits 1–2 hold the
 * command, and listeners copy changes each way with changeInProgress stopping the echo. A setup
 * listener on type, range and the count fields enables only the optional fields that fit the
 * current type and sizes their arrays.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.ipUnit.data.EnumDoorMap;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType( value=19476, lastUpdate="2016-01-14")
public class DataCommandElement extends AbstractDataDefinition
{
    /**
	 * version
	 */
	@TrameField 
    public ByteField version = new ByteField(0);
	
	/**
	 * type d'enregistreur sur lequel porte la demande
	 */
	@TrameField 
	@TrameFieldDisplay( linkedField="doorMap,beginRange,endRange,outputCount,outputs")
	public EnumField<EnumRecordType> type = new EnumField<EnumRecordType>(EnumRecordType.INTERNE_DATABASE_SETUP);
	
	/**
	 * plage,commande
	 */
	@TrameField 
	@TrameFieldDisplay( visible = false)
	public ByteField plageAndCommand = new ByteField(0);
	
	@TrameFieldDisplay( visible = false)
	public BooleanField range = new BooleanField(false);

	@TrameFieldDisplay( )
	public EnumField<EnumCommand> command = new EnumField<EnumCommand>(EnumCommand.OPEN);
	
	/**
	 *  tableau optionnel 
	 */
	@TrameField 
	public BitsEnumField<EnumDoorMap> doorMap = new BitsEnumField<EnumDoorMap>(EnumDoorMap.class, 0l);

	/**
	 *  BeginRange
	 */
	@TrameField 
	public ShortField beginRange = new ShortField(0);
	
	/**
	 *  EndRange
	 */
	@TrameField 
	public ShortField endRange = new ShortField(0);
	
	/**
	 *  OutputCount
	 */
	@TrameFieldDisplay( linkedField="outputs")
	public ByteField outputCount = new ByteField(0);
	
	/**
	 *  Outputs
	 */
	@TrameField 
	public ArrayField<ShortField> outputs = new ArrayField<ShortField>(new ShortField(0),0);
	
	/**
	 *  VirtualRelayCount
	 */
	@TrameFieldDisplay( linkedField="virtualrelays")
	public ByteField virtualRelayCount = new ByteField(0);
	
	/**
	 *  VirtualRelays
	 */
	@TrameField 
	public ArrayField<ByteField> virtualRelays = new ArrayField<ByteField>(new ByteField(0),0);
	
	/**
	 *  FloorsOctetCount
	 */
	@TrameFieldDisplay( linkedField="floorsOctet")
	public ByteField floorsOctetCount = new ByteField(0);
	
	/**
	 *  Floors
	 */
	@TrameField 
	public ArrayField<ByteField> floorsOctet = new ArrayField<ByteField>(new ByteField(0), 0);

	/**
	 * True while a listener writes a linked field, so that field's own listener skips writing back
	 * instead of bouncing between the fields.
	 */
	private boolean changeInProgress = false;
	
	public DataCommandElement( )
	{
		type.addChangeListener(new commandSetupChangeListener());
		
		outputCount.addChangeListener(new commandSetupChangeListener());
		virtualRelayCount.addChangeListener(new commandSetupChangeListener());
		range.addChangeListener(new commandSetupChangeListener());
		floorsOctetCount.addChangeListener(new commandSetupChangeListener());
	
		// The setup listener is already registered, so this change from INTERNE_DATABASE_SETUP to
		// DOOR leaves doorMap as the only optional field enabled on a new instance.
		type.setValue(EnumRecordType.DOOR);
		
		plageAndCommand.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue)
			{
				if (!changeInProgress)
				{
					try
					{
						changeInProgress = true;
						
						range.setValue((plageAndCommand.getValue() & 0x01)==0x01);
						
						// With mask 0x03 all four cases are covered; e.g. byte 0x07 gives range
						// true and (7>>1)&3 = 3, FORCE_OPEN. The case order matches the
						// EnumCommand ordinals used for encoding.
						switch((plageAndCommand.getValue()>>1) & 0x03)
						{
							case 0x00:
								command.setValue(EnumCommand.OPEN);
								break;
								
							case 0x01:
								command.setValue(EnumCommand.RFU);
								break;
								
							case 0x02:
								command.setValue(EnumCommand.UNFORCE_OPEN);
								break;
								
							case 0x03:
								command.setValue(EnumCommand.FORCE_OPEN);
								break;
						}
					}
					finally
					{
						// Cleared in finally so an exception cannot leave the flag set and block
						// later syncing.
						changeInProgress = false;
					}
				}
			}
		});
		
		command.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue)
			{
				if (!changeInProgress)
				{
					try
					{
						changeInProgress = true;
						
						// 0xF9 clears bits 1–2 while keeping the range bit, then the ordinal is
						// shifted in; e.g. 0x01 with FORCE_OPEN (3) gives 0x01 + 0x06 = 0x07.
						plageAndCommand.setValue( (plageAndCommand.getValue() & 0xF9) + (command.getValue().ordinal()<<1));
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});

		// The setup listener on range is unguarded and still runs while decoding, so range
		// switches INPUT_OUTPUT between the begin/end pair and the output list.
		range.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue)
			{
				if (!changeInProgress)
				{
					try
					{
						changeInProgress = true;
						
						if ( range.getValue() )
						{
							// 0xFE clears bit 0 first, so 0x06 becomes 0x07 and 0x07 stays 0x07.
							plageAndCommand.setValue( (plageAndCommand.getValue() & 0xFE) + 1);
						}
						else
						{
							plageAndCommand.setValue( (plageAndCommand.getValue() & 0xFE));
						}
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});
	}
	
	private class commandSetupChangeListener implements FieldTrameChangeListener
	{
		@Override
		public void change(IFieldTrameType type, Object oldValue, Object newValue)
		{
			// All optional fields are disabled first and only the current type's are re-enabled,
			// so other types leave them all off. The strings must match the field names above.
			disableField("doorMap");
			disableField("beginRange");
			disableField("endRange");
			disableField("outputCount");
			disableField("outputs");
			
			disableField("virtualRelayCount");
			disableField("virtualRelays");
			
			disableField("floorsOctetCount");
			disableField("floorsOctet");
			
			if ( DataCommandElement.this.type.getValue() == EnumRecordType.DOOR )
			{
				enableField("doorMap");
			}
			if (DataCommandElement.this.type.getValue() == EnumRecordType.INPUT_OUTPUT)
			{
				if ( range.getValue() )
				{
					enableField("beginRange");
					enableField("endRange");
				}
				else
				{
					enableField("outputCount");
					enableField("outputs");
					// The array follows its count: outputCount 3 sets outputs to length 3.
					outputs.setLength(outputCount.getValue());
				}
			}
			if (DataCommandElement.this.type.getValue() == EnumRecordType.VIRTUAL_RELAY)
			{
				enableField("virtualRelayCount");
				enableField("virtualRelays");
				virtualRelays.setLength(virtualRelayCount.getValue());
			}
			if (DataCommandElement.this.type.getValue() == EnumRecordType.FLOOR_HLI)
			{
				enableField("floorsOctetCount");
				enableField("floorsOctet");
				floorsOctet.setLength(floorsOctetCount.getValue());
			}
		}
	}
	
	/**
	 * Ordinals 0–3 are the two-bit values in plageAndCommand, so reordering changes the encoding.
	 */
	public enum EnumCommand
	{
		OPEN,
		RFU,
		UNFORCE_OPEN,
		FORCE_OPEN
	}
}
