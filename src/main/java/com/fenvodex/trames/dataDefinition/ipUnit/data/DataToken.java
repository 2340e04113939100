/*
 * Describes one access token record as frame fields, including one packed byte,
 * calcExtTimeTicDoubIdent, that carries three display-only values: a 6-bit extra active time and
 * the isTic and isDoubleIdent flags. The constructor wires listeners both ways. A change to the
 * packed byte is decoded into the three display fields, and a change to any of those is written
 * back into its bit range. The inherited changeInProgress flag stops the decoding listener from
 * running again while its own writes echo back into the packed byte.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataToken extends AbstractDataPassan
{
	/**
	 * Token type codes are explicit numbers, not ordinals: KEY_PAD has ordinal 5 but code 16, so
	 * conversions must use getValue or getIntValue and never ordinal(). Codes fall in groups 0 to
	 * 4, 16 to 21 and 32 to 41, with UNKNOWN at 0xFF.
	 */
	public static enum EnumTokenType implements IEnumValuable
	{
		REMOTE_2BT_125(0),
		REMOTE_4BT_125(1),
		REMOTE_2BT_1356(2),
		REMOTE_4BT_1356(3),
		REMOTE_4BT_PLUS_SE_SL1(4),
		KEY_PAD(16),
		PIN_CODE(17),
		OTHER(18),
		WIEGAND_INTERNE(19),
		IMMAT(20),
		OTHER_NUM(21),
		TAG_125(32),
		TAG_1356_MIFARE(33),
		TAG_1356_MIFARE_FDI_OLD(34),
		TAG_1356_MIFARE_FDI_NEW(35),
		TAG_1356_DESFIRE(36),
		TAG_1356_DESFIRE_FDI(37),
		TAG_1356_15693(38),
		TAG_1356_15693_FDI(39),
		TAG_OTHER(40),
		TAG_MIFARE_PLUS_SE_SL1(41),
		UNKNOWN(0xFF);
		
		private int numVal;
		
		private EnumTokenType(int numVal)
		{
			this.numVal = numVal;
		}

		@Override
		public ByteField getValue()
		{
			// A new ByteField is built on each call, so changing the returned field leaves the
			// constant's code untouched.
			return new ByteField(numVal);
		}

		/**
		 * Obtient la valeur numérique de la constante enum.
		 *
		 * @return Valeur numérique.
		 */
		public int getIntValue() {
			return numVal;
		}
	}
	
	public static enum EnumTokenConfig
	{
		VISISTOR,
		SUSPEND,
		PASSE,
		APB_EXCLUDED,
		EVENT,
		SPECIFIED_EVENT,
		PERMANENT,
		TEMP_ACCESS
	}
	
	@TrameField 		public HexaStringField serialNum			= new HexaStringField(7);
	@TrameField 		public EnumField type = new EnumField(EnumTokenType.class);
	@TrameField 		public ByteField integrity				= new ByteField();
	/**
	 * The permanent and temporary door and floor access words all start at 0xFFFF, with every bit
	 * set.
	 */
	@TrameField 		public ShortField doorAccess				= new ShortField(0xffff);
	@TrameField 		public ShortField floorAccess				= new ShortField(0xffff);
	@TrameField 		public ShortField tempDoorAccess			= new ShortField(0xffff);
	@TrameField 		public ShortField tempFloorAccess			= new ShortField(0xffff);
	@TrameField 		public ShortField zoneSubGroup			= new ShortField();
	@TrameField 		public BitsEnumField<EnumTokenConfig> tokenConfig		= new BitsEnumField<EnumTokenConfig>(EnumTokenConfig.class,0L);
	@TrameField 		public DateField validityBegin			= new DateField(true);
	@TrameField 		public DateField validityEnd				= new DateField(true);
	@TrameField         public DateField tempAccessDateValidityBegin = new DateField(true);
	@TrameField	@TrameFieldDisplay(caption = "tempAccessHourValidityBegin (1/4 hour nb)")
    public ByteField tempAccessHourValidityBegin	= new ByteField();
    @TrameField         public DateField tempAccessDateValidityEnd = new DateField(true);
    @TrameField @TrameFieldDisplay(caption="tempAccessHourValidityEnd (1/4 hour nb)")	
    public ByteField tempAccessHourValidityEnd	= new ByteField();
	/**
	 * Bits 0 to 5 give extraActiveTime (0 to 63), bit 6 gives isTic and bit 7 gives isDoubleIdent;
	 * the three fields below display this content.
	 */
	@TrameField	@TrameFieldDisplay(visible=false)
    public ByteField calcExtTimeTicDoubIdent 	= new ByteField();
	
	@TrameFieldDisplay() 		public ByteField extraActiveTime		= new ByteField();
	@TrameFieldDisplay() 		public BooleanField isTic				= new BooleanField();
	@TrameFieldDisplay() 		public BooleanField isDoubleIdent		= new BooleanField();
	@TrameField 		public HexaStringField doubleIdSerialNum	= new HexaStringField(7);
	@TrameField 		public EnumField doubleIdType				= new EnumField(EnumTokenType.UNKNOWN);
	@TrameField 		public ShortField tokenPCId				= new ShortField();
	@TrameField 		public ByteField color					= new ByteField(0, 4);
	@TrameField 		public BooleanField simpleAccessForbidden	= new BooleanField(false, 1);
	@TrameField 		public ByteField rfuColor					= new ByteField(0, 3);
	@TrameField 		public ArrayField<ByteField> rfu 					= new ArrayField<ByteField>(new ByteField(0xff), 4, false);
	
	public DataToken()
	{
		// Starts as fourteen F characters, all bits set, in line with doubleIdType defaulting to
		// UNKNOWN (0xFF).
		doubleIdSerialNum.setValue("FFFFFFFFFFFFFF");
		
	    calcExtTimeTicDoubIdent.addChangeListener(new FieldTrameChangeListener()
        {
            @Override
            public void change(IFieldTrameType field, Object lastValue, Object newValue)
            {
                // Setting the three fields below triggers their listeners, which write back into
                // calcExtTimeTicDoubIdent and fire this listener again; the flag makes that nested
                // call do nothing.
                if (!changeInProgress)
                {
                    try
                    {
                        changeInProgress = true;
                        
                        // Example: 0xC5 reads as byte -59; & 0x3F gives 5, bit 6 (0x40) is set so
                        // isTic is true, and the sign-extended bit 7 still passes the 0x80 test.
                        short val = calcExtTimeTicDoubIdent.getValue().byteValue();        
                        extraActiveTime.setValue(val & 0x3f);
                        isTic.setValue((val & 0x40) > 0);
                        isDoubleIdent.setValue((val & 0x80) > 0);   
                    }
                    finally
                    {
                        // Cleared in finally so a failing setter cannot leave decoding switched
                        // off.
                        changeInProgress = false;
                    }
                }
            }
        });
	    
	    extraActiveTime.addChangeListener(new FieldTrameChangeListener()
        {
            @Override
            public void change(IFieldTrameType field, Object lastValue, Object newValue)
            {
                // Six bits from bit 0 of the 8-bit byte, the same range the 0x3F mask reads.
                setMaskValue(calcExtTimeTicDoubIdent, extraActiveTime.getValue().byteValue(), 8, 6, 0);
            }
        });
	    
	    isTic.addChangeListener(new FieldTrameChangeListener()
        {
            @Override
            public void change(IFieldTrameType field, Object lastValue, Object newValue)
            {
            	int b = isTic.getValue() ? 1 : 0;
            	
                // Bit 6, matching the decoder's 0x40 test.
                setMaskValue(calcExtTimeTicDoubIdent, b, 8, 1, 6);
            }
        });
	    
	   isDoubleIdent.addChangeListener(new FieldTrameChangeListener()
	        {
	            @Override
	            public void change(IFieldTrameType field, Object lastValue, Object newValue)
	            {
	            	int b = isDoubleIdent.getValue() ? 1 : 0;
	            	
	                // Bit 7, matching the decoder's 0x80 test.
	                setMaskValue(calcExtTimeTicDoubIdent, b, 8, 1, 7);
	            }
	        });
	}
}
