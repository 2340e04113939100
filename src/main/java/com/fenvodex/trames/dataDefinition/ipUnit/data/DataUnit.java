/*
 * Keeps a unit's configuration as a set of trame fields and keeps several packed bit words in step
 * with the separate values that are displayed for editing. The packed words are manageWinter1/2,
 * manageSummer1/2, type, optionMaintenanceB2f and configNetwork. They carry @TrameField with
 * visible=false, while the decoded views beside them carry only @TrameFieldDisplay. The
 * constructor wires listeners in both directions: a change to a packed word splits its bits into
 * the views, and a change to a view writes its bits back into the word. Most view listeners are
 * fired once right after they are added, so their default values end up in the packed words.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.IPv6Field;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * changeInProgress and setMaskValue are not declared here and come from AbstractDataPassan; the
 * listeners below share that one flag across all packed words.
 */
public class DataUnit extends AbstractDataPassan
{
	@TrameField
	public ByteField integrity = new ByteField();
	@TrameField
	public HexaStringField siteNumber = new HexaStringField( 4 );
	@TrameField
	public ByteField networkNumber = new ByteField();
	@TrameField
	public StringField passsword = new StringField( 8 );
	@TrameField
	public BooleanField activateWinterSummer = new BooleanField( false );

	/**
	 * Winter rule word: bits 0-3 hold the winterDay ordinal, 4-7 winterMonth, 8-11 winterDayNum
	 * and bit 12 winterHourCountSign, as decoded by its listener. For example, 0x1261 gives day 1,
	 * month 6, day number 2 and sign true.
	 */
	@TrameField
	@TrameFieldDisplay (visible=false)
	public ShortField manageWinter1 = new ShortField();
	
	@TrameFieldDisplay
	public EnumField<EnumDay> winterDay = new EnumField<EnumDay>( EnumDay.SUNDAY );
	@TrameFieldDisplay
	public EnumField<EnumMonth> winterMonth = new EnumField<EnumMonth>( EnumMonth.OCTOBER );
	@TrameFieldDisplay
	public EnumField<EnumNumDay> winterDayNum = new EnumField<EnumNumDay>( EnumNumDay.LAST_DAY );
	@TrameFieldDisplay
	public BooleanField winterHourCountSign = new BooleanField( true );
	
	/**
	 * Bits 0-4 hold winterHour and the bits from 5 up hold winterHourCount. With the defaults hour
	 * 0 and count 1 the word is 0x20, since 0x20 & 0x1f = 0 and (0x20 >> 5) & 0x0f = 1.
	 */
	@TrameField
	@TrameFieldDisplay (visible=false)
	public ShortField manageWinter2 = new ShortField();
	@TrameFieldDisplay
	public ByteField winterHour = new ByteField( 0 );
	@TrameFieldDisplay
	public ByteField winterHourCount = new ByteField( 1 );
	
	/**
	 * The summer rule word is read with the same layout as manageWinter1 and feeds the four summer
	 * views below.
	 */
	@TrameField
	@TrameFieldDisplay (visible=false)
	public ShortField manageSummer1 = new ShortField();
	
	@TrameFieldDisplay
	public EnumField<EnumDay> summerDay = new EnumField<EnumDay>( EnumDay.SUNDAY );
	@TrameFieldDisplay
	public EnumField<EnumMonth> summerMonth = new EnumField<EnumMonth>( EnumMonth.MARCH );
	@TrameFieldDisplay
	public EnumField<EnumNumDay> summerDayNum = new EnumField<EnumNumDay>( EnumNumDay.LAST_DAY );
	@TrameFieldDisplay
	public BooleanField summerHourCountSign = new BooleanField( true );
	
	/**
	 * Decoded like manageWinter2. The defaults summerHour 1 and summerHourCount 2 correspond to
	 * 0x41.
	 */
	@TrameField
	@TrameFieldDisplay (visible=false)
	public ShortField manageSummer2 = new ShortField();
	@TrameFieldDisplay
	public ByteField summerHour = new ByteField( 1 );
	@TrameFieldDisplay
	public ByteField summerHourCount = new ByteField( 2 );
	
	/**
	 * The low nibble indexes EnumUnitType485, and bits 0x10, 0x20, 0x40 and 0x80 map to
	 * messageMulticastManage, remoteBtnByDoor, reconstruction and desactiveLed.
	 */
	@TrameField
	@TrameFieldDisplay (visible=false)
	public ByteField type = new ByteField(0);
	@TrameFieldDisplay
	public EnumField<EnumUnitType485> unitType = new EnumField<EnumUnitType485>( EnumUnitType485.SLAVE );
	@TrameFieldDisplay
	public BooleanField messageMulticastManage = new BooleanField();
	@TrameFieldDisplay
	public BooleanField remoteBtnByDoor = new BooleanField();
	@TrameFieldDisplay
	public BooleanField reconstruction = new BooleanField();
	@TrameFieldDisplay
	public BooleanField desactiveLed = new BooleanField( false );
	

	/**
	 * The low nibble indexes EnumUnitOption, and 0x10, 0x20 and 0x40 map to maintenanceOff,
	 * b2fopen and zoneByPerson. Bit 0x80 has no view, and every writer below keeps it unchanged.
	 */
	@TrameField
	@TrameFieldDisplay (visible=false)
	public ByteField optionMaintenanceB2f = new ByteField();
	@TrameFieldDisplay
	public EnumField<EnumUnitOption> unitOption = new EnumField<EnumUnitOption>( EnumUnitOption.NONE );
	@TrameFieldDisplay
	public BooleanField maintenanceOff = new BooleanField();
	@TrameFieldDisplay
	public BooleanField b2fopen = new BooleanField();
	@TrameFieldDisplay
	public BooleanField zoneByPerson = new BooleanField( false );

	@TrameField
	public ByteField unitNumber = new ByteField( 0xff );
	
	@TrameField
	public IPv6Field ipAddress = new IPv6Field();
	
	@TrameField
	public IPv6Field ipAddressRouter = new IPv6Field();
	
	@TrameField
	public IPv6Field ipAddressMask = new IPv6Field();
	
	@TrameField
	public IPv6Field ipAddressDNS1 = new IPv6Field();
	
	@TrameField
	public IPv6Field ipAddressDNS2 = new IPv6Field();
	
	@TrameField
	public IPv6Field ipAddressMulticastPC = new IPv6Field();
	
	@TrameField
	public IPv6Field ipAddressMulticastInterUnit = new IPv6Field();
	
	@TrameField
	public ShortField ipPortServer = new ShortField( 1234 );

	@TrameField
	public ShortField ipPortUDPUnit = new ShortField( 1235 );
	
	@TrameField
	public ShortField ipPortMulticast = new ShortField( 2362 );
	
	/**
	 * Bits 0-3 map to dhcp, dnsAuto, upnp and authorIncomingCom. It starts at 0x00, but the
	 * constructor's fire calls turn it into 0x0F because all four views default to true.
	 */
	@TrameField
	@TrameFieldDisplay (visible=false)
	public ByteField configNetwork = new ByteField( 0x00 );

	@TrameFieldDisplay
	public BooleanField dhcp = new BooleanField( true );
	
	@TrameFieldDisplay
	public BooleanField dnsAuto = new BooleanField( true );
	
	@TrameFieldDisplay
	public BooleanField upnp = new BooleanField( true );
	
	@TrameFieldDisplay
	public BooleanField authorIncomingCom = new BooleanField( true );
	
	@TrameField
	public ShortField upnpPeriod = new ShortField( 60 );
	
	@TrameField
	public ShortField upnpBeginPort = new ShortField( 11880 );
	
	@TrameField
	public ShortField upnpEndPort = new ShortField( 11980 );
	
	@TrameField
	public ByteField evtPriority = new ByteField( 0x55 );
	
	@TrameField
	public StringField name = new StringField( 32, new StringField.StringOption[] { StringField.StringOption.PHP_FRAMEWORK_MVC } );
	
	@TrameField
	public ByteField rebootHour = new ByteField( 0xff );
	
	@TrameField
	public ByteField rebootMinute = new ByteField( 0xff );
	
	@TrameField
	public BitsEnumField<EnumSpecialFunctionnality> specialFct = new BitsEnumField<EnumSpecialFunctionnality>();
	
	public static enum EnumBtnNumber
	{
		BTN1,
		BTN2,
		BTN3,
		BTN4;
	}
	
	/**
	 * Nothing is read from outside here, so the packed words get their starting bits only from the
	 * view defaults pushed by the fireChangeListener calls. Each of those calls comes after its
	 * addChangeListener, or it would reach no listener.
	 */
	public DataUnit()
	{
		manageWinter1.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				// Decoding is skipped while another guarded listener holds the flag. Setting the
				// flag first makes any guarded listener reached through the setValue calls below
				// return at once instead of writing back into manageWinter1.
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true;
						// Each nibble is used directly as an index into values(). A nibble with no
						// matching constant throws ArrayIndexOutOfBoundsException, which the catch
						// below absorbs.
						int value = manageWinter1.getValue() & 0xf;
						winterDay.setValue( EnumDay.values()[value] );
						value = (manageWinter1.getValue() >> 4) & 0x0f;
						winterMonth.setValue( EnumMonth.values()[value] );
						value = (manageWinter1.getValue() >> 8) & 0x0f;
						winterDayNum.setValue( EnumNumDay.values()[value] );
						value = ((manageWinter1.getValue() >> 12) & 0x01);
						winterHourCountSign.setValue( ( value == 1 ) );
					}
					catch ( Exception exception )
					{
						// When decoding fails partway, the views already set keep their new
						// values, the later ones keep their old values, and the word is only
						// printed.
						System.out.println( "Erreur a corrig\u00e9 manageWinter1 : " + manageWinter1.getValue() );
					}
					finally
					{
						// The flag is cleared even after a failure. Otherwise every guarded
						// listener in this object would stay silent from then on.
						changeInProgress = false;
					}
				}
			}
		});
		
		manageWinter2.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true;
						// The hour takes five bits (0-31), and the count is read as four bits
						// starting at bit 5.
						int value = manageWinter2.getValue() & 0x1f;
						winterHour.setValue( value );
						value = (manageWinter2.getValue() >> 5) & 0x0f;
						winterHourCount.setValue( value );
					}
					catch ( Exception exception )
					{
						System.out.println( "Erreur a corrig\u00e9 manageWinter2 : " + manageWinter2.getValue() );
					}
					finally 
					{
						changeInProgress = false;
					}
				}
			}
		});
		
		manageSummer1.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true;
						// Same nibble layout as manageWinter1. An out-of-range nibble ends in the
						// catch below in the same way.
						int value = manageSummer1.getValue() & 0x0f;
						summerDay.setValue( EnumDay.values()[value] );
						value = (manageSummer1.getValue() >> 4) & 0x0f;
						summerMonth.setValue( EnumMonth.values()[value] );
						value = (manageSummer1.getValue() >> 8) & 0x0f;
						summerDayNum.setValue( EnumNumDay.values()[value] );
						value = (manageSummer1.getValue() >> 12) & 0x01;
						summerHourCountSign.setValue( ( value == 1 ) );
					}
					catch ( Exception exception )
					{
						System.out.println( "Erreur a corrig\u00e9 manageWinterSummer : " + manageSummer1.getValue() );
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});
		
		manageSummer2.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true;
						// Same split as manageWinter2: five hour bits, then the count from bit 5.
						int value = manageSummer2.getValue() & 0x1f;
						summerHour.setValue( value );
						value = (manageSummer2.getValue() >> 5) & 0x0f;
						summerHourCount.setValue( value );
					}
					catch ( Exception exception )
					{
						System.out.println( "Erreur a corrig\u00e9 manageWinter2 : " + manageSummer2.getValue() );
					}
					finally 
					{
						changeInProgress = false;
					}
				}
			}
		});
		
		// winterDay / Month / DayNum / Sign ==> Winter
		winterDay.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				// The last three arguments line up with the manageWinter1 decoder: 4 and 0 here,
				// then 4 and 4 for the month, 4 and 8 for the day number and 1 and 12 for the
				// sign. This listener does not test changeInProgress itself.
				setMaskValue( manageWinter1, winterDay.getValue().ordinal(), 16, 4, 0 );
			}
		});
		// Pushes the default SUNDAY into manageWinter1 now that a listener is there to receive it.
		winterDay.fireChangeListener();
		
		winterMonth.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				setMaskValue( manageWinter1, winterMonth.getValue().ordinal(), 16, 4, 4 );
			}
		});
		winterMonth.fireChangeListener();
		
		winterDayNum.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				setMaskValue( manageWinter1, winterDayNum.getValue().ordinal(), 16, 4, 8 );
			}
		});
		winterDayNum.fireChangeListener();
		
		winterHourCountSign.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				// The sign is a single bit, so true becomes 1 and false becomes 0 at bit 12.
				int value = ( winterHourCountSign.getValue() ) ? 1 : 0;
				setMaskValue( manageWinter1, value, 16, 1, 12 );
			}
		});
		winterHourCountSign.fireChangeListener();
		
		winterHour.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				// byteValue narrows the ByteField value before it goes into the low bits of
				// manageWinter2.
				setMaskValue( manageWinter2, winterHour.getValue().byteValue(), 16, 5, 0 );
			}
		});
		winterHour.fireChangeListener();
		
		winterHourCount.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				// The shift of 5 matches the one the manageWinter2 decoder uses for the count.
				setMaskValue( manageWinter2, winterHourCount.getValue().byteValue(), 16, 5, 5 );
			}
		});
		winterHourCount.fireChangeListener();
		
		// Summer
		summerDay.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				setMaskValue( manageSummer1, summerDay.getValue().ordinal(), 16, 3, 0 );
			}
		});
		// The summer views are pushed into manageSummer1 and manageSummer2 in the same way as the
		// winter ones, with the defaults MARCH, LAST_DAY, sign true, hour 1 and count 2.
		summerDay.fireChangeListener();
		
		summerMonth.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				setMaskValue( manageSummer1, summerMonth.getValue().ordinal(), 16, 4, 4 );
			}
		});
		summerMonth.fireChangeListener();
		
		summerDayNum.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				setMaskValue( manageSummer1, summerDayNum.getValue().ordinal(), 16, 4, 8 );
			}
		});
		summerDayNum.fireChangeListener();
		
		summerHourCountSign.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				int value = ( summerHourCountSign.getValue() ) ? 1 : 0;
				// Bit 12 of manageSummer1 holds the sign, as in the winter word.
				setMaskValue( manageSummer1, value, 16, 1, 12 );
			}
		});
		summerHourCountSign.fireChangeListener();
		
		summerHour.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				setMaskValue( manageSummer2, summerHour.getValue().byteValue(), 16, 5, 0 );
			}
		});
		summerHour.fireChangeListener();
		
		summerHourCount.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				// The count goes in at shift 5 of manageSummer2, next to summerHour in the low
				// bits.
				setMaskValue( manageSummer2, summerHourCount.getValue().byteValue(), 16, 5, 5 );
			}
		});
		summerHourCount.fireChangeListener();
		
		// Unit Type
		type.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				// Unlike the date decoders there is no catch here, because the length check guards
				// the only array index. For example, 0x52 selects constant 2 if it exists and sets
				// messageMulticastManage and reconstruction to true, with the other two false.
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true;
						// A low nibble past the end of EnumUnitType485 leaves unitType as it is.
						if ( ( DataUnit.this.type.getValue().byteValue() & 0x0f ) < EnumUnitType485.values().length )
							unitType.setValue( EnumUnitType485.values()[DataUnit.this.type.getValue().byteValue() & 0x0f] );
						messageMulticastManage.setValue( ( DataUnit.this.type.getValue().byteValue() & 0x10 ) > 0 );
						remoteBtnByDoor.setValue( ( DataUnit.this.type.getValue().byteValue() & 0x20 ) > 0 );
						reconstruction.setValue( ( DataUnit.this.type.getValue().byteValue() & 0x40 ) > 0 );
						// byteValue sign-extends when bit 7 is set (0x80 becomes -128), but -128 &
						// 0x80 is still 128, so > 0 tests the bit correctly.
						desactiveLed.setValue( ( DataUnit.this.type.getValue().byteValue() & 0x80 ) > 0 );
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});
		
		unitType.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true;
						
						// DataUnit.this.type is needed because the listener's own parameter named
						// type hides the field. The high nibble is kept and the ordinal is added,
						// so 0xA3 with ordinal 1 becomes 0xA1. This holds only while the ordinal
						// stays below 16.
						int value = ( DataUnit.this.type.getValue() & 0xf0 ) + DataUnit.this.unitType.getValue().ordinal();
						DataUnit.this.type.setValue( value );
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});
		// Pushes the default SLAVE ordinal into the low nibble of type. The type listener itself
		// is never fired here.
		unitType.fireChangeListener();
		
		messageMulticastManage.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true;
						
						// Clears bit 0x10, then adds it back when the view is true. So 0x03
						// becomes 0x13, and 0x13 returns to 0x03 when false, and repeating the
						// same value changes nothing.
						if ( DataUnit.this.messageMulticastManage.getValue() ) 
							DataUnit.this.type.setValue( (DataUnit.this.type.getValue() & 0xef) + 0x10 );
						else
							DataUnit.this.type.setValue( DataUnit.this.type.getValue() & 0xef );
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});
		
		remoteBtnByDoor.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true;
						
						// Same clear-then-add pattern on bit 0x20.
						if ( DataUnit.this.remoteBtnByDoor.getValue() ) 
							DataUnit.this.type.setValue( (DataUnit.this.type.getValue() & 0xdf) + 0x20 );
						else
							DataUnit.this.type.setValue( DataUnit.this.type.getValue() & 0xdf );
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});
		
		reconstruction.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true;
						
						// Same pattern on bit 0x40.
						if ( DataUnit.this.reconstruction.getValue() ) 
							DataUnit.this.type.setValue( (DataUnit.this.type.getValue() & 0xbf) + 0x40 );
						else
							DataUnit.this.type.setValue( DataUnit.this.type.getValue() & 0xbf );
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});
		
		desactiveLed.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true;
						
						// Same pattern on bit 0x80, the sign bit of the underlying byte.
						if ( DataUnit.this.desactiveLed.getValue() ) 
							DataUnit.this.type.setValue( (DataUnit.this.type.getValue() & 0x7f) + 0x80 );
						else
							DataUnit.this.type.setValue( DataUnit.this.type.getValue() & 0x7f );
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});	
		
		configNetwork.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true;
						
						// Comparing with the bit's own value is the same as testing that the bit
						// is set. For example, 0x05 gives dhcp and upnp true, and dnsAuto and
						// authorIncomingCom false.
						dhcp.setValue( ( configNetwork.getValue() & 0x01 ) == 1 );
						dnsAuto.setValue( ( configNetwork.getValue() & 0x02 ) == 2 );
						upnp.setValue( ( configNetwork.getValue() & 0x04 ) == 4 );
						authorIncomingCom.setValue( ( configNetwork.getValue() & 0x08 ) == 8 );
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});
		
		// DHCP
		dhcp.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true;
						// Clears bit 0 and adds it back when true, leaving the other bits of
						// configNetwork untouched.
						if ( dhcp.getValue() ) 
							configNetwork.setValue( (configNetwork.getValue() & 0xfe) + 0x01 );
						else
							configNetwork.setValue( configNetwork.getValue() & 0xfe );
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});
		// With configNetwork at 0x00, the default true makes it 0x01.
		dhcp.fireChangeListener();
		
		// DNS Automatique
		dnsAuto.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true;
						if ( dnsAuto.getValue() ) 
							configNetwork.setValue( (configNetwork.getValue() & 0xfd) + 0x02 );
						else
							configNetwork.setValue( configNetwork.getValue() & 0xfd );
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});
		// This firing adds bit 1, so configNetwork becomes 0x03.
		dnsAuto.fireChangeListener();
		
		// UPNP
		upnp.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true;
						if ( upnp.getValue() ) 
							configNetwork.setValue( (configNetwork.getValue() & 0xfb) + 0x04 );
						else
							configNetwork.setValue( configNetwork.getValue() & 0xfb );
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});
		// Bit 2 follows, giving 0x07.
		upnp.fireChangeListener();
		
		// authorIncomingCom
		authorIncomingCom.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true;
						if ( authorIncomingCom.getValue() ) 
							configNetwork.setValue( (configNetwork.getValue() & 0xf7) + 0x08 );
						else
							configNetwork.setValue( configNetwork.getValue() & 0xf7 );
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});
		// Bit 3 completes the word at 0x0F.
		authorIncomingCom.fireChangeListener();
		
		// B2FMaintenance
		optionMaintenanceB2f.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true; 
						// Like type, the option byte indexes EnumUnitOption.values() by its low
						// nibble; a nibble past the enum's size leaves unitOption as it is.
						if ( ( optionMaintenanceB2f.getValue().byteValue() & 0x0f ) < EnumUnitOption.values().length )
							unitOption.setValue( EnumUnitOption.values()[optionMaintenanceB2f.getValue().byteValue() & 0x0f] );
						// For example, 0x31 selects EnumUnitOption constant 1 if it exists and
						// sets maintenanceOff and b2fopen to true, with zoneByPerson false.
						maintenanceOff.setValue( ( optionMaintenanceB2f.getValue().byteValue() & 0x10 ) > 0 );
						b2fopen.setValue( ( optionMaintenanceB2f.getValue().byteValue() & 0x20 ) > 0 );
						zoneByPerson.setValue( ( optionMaintenanceB2f.getValue().byteValue() & 0x40 ) > 0 );
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});	
		
		// UnitOption
		unitOption.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true;
						
						// Masking with 0xf0 drops the sign extension from byteValue but keeps bit
						// 0x80, which has no view of its own.
						int value = ( optionMaintenanceB2f.getValue().byteValue() & 0xf0 ) + unitOption.getValue().ordinal();
						optionMaintenanceB2f.setValue( value );
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});
		// Pushes the default NONE ordinal into the low nibble of optionMaintenanceB2f.
		unitOption.fireChangeListener();
		
		// maintenanceOff
		maintenanceOff.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true;
						
						// Clear-then-add on bit 0x10, keeping the low nibble and the other flags
						// as they are.
						if ( maintenanceOff.getValue() ) 
							optionMaintenanceB2f.setValue( (optionMaintenanceB2f.getValue().byteValue() & 0xef) + 0x10 );
						else
							optionMaintenanceB2f.setValue( optionMaintenanceB2f.getValue().byteValue() & 0xef );
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});
		
		// b2fopen
		b2fopen.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true;
						
						// Same pattern on bit 0x20.
						if ( b2fopen.getValue() ) 
							optionMaintenanceB2f.setValue( (optionMaintenanceB2f.getValue().byteValue() & 0xdf) + 0x20 );
						else
							optionMaintenanceB2f.setValue( optionMaintenanceB2f.getValue().byteValue() & 0xdf );
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});
		
		// zoneByPerson
		zoneByPerson.addChangeListener( new FieldTrameChangeListener()
		{
			@Override
			public void	change( IFieldTrameType type, Object beforeValue, Object afterValue )
			{
				if ( !changeInProgress )
				{
					try 
					{
						changeInProgress = true;
						
						// Same pattern on bit 0x40. Bit 0x80 survives because the mask 0xbf keeps
						// it.
						if ( zoneByPerson.getValue() ) 
							optionMaintenanceB2f.setValue( (optionMaintenanceB2f.getValue().byteValue() & 0xbf) + 0x40 );
						else
							optionMaintenanceB2f.setValue( optionMaintenanceB2f.getValue().byteValue() & 0xbf );
					}
					finally
					{
						changeInProgress = false;
					}
				}
			}
		});
	}
}
