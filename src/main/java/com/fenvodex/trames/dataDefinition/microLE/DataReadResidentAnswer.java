/*
 * Holds the answer to a resident read request as annotated fields. The constructor registers
 * change listeners on the packed fields state, keyInfo, apartInfo, resInfo and phoneNumIntern.
 * Each listener splits its packed value into fields marked only for display. The version field
 * decides which enableFromVersion/enableUntilVersion fields apply and how the state bits are
 * split; setParentTrame forces it to 2 for 'W' frames. phoneNumIntern is decoded according to the
 * platine type of the parent trame's request when there is one, so the parent should be set before
 * that field is filled.
 */
package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.commun.EnumDoors;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumTypeBadge;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumTypePlatine;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexNumberFormat;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.IntegerField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Réponse à demande de lecture d'un résident.
 * 
 */
@TrameMessageType( value=0xA65, lastUpdate="2017-12-04")
public class DataReadResidentAnswer extends DataDefinitionAnswer
{
	@TrameField
	public ShortField                    callCode;
	@TrameField
	public ByteField                     errorCode;
	@TrameField
	public ShortField                    offset;
	@TrameField
	public ByteField                     recordState;
	@TrameField
	public ShortField                    rollingCode;
	@TrameField( isVersionField=true )
	public ByteField					version = new ByteField();	 // version = 0 pour LE, 2 pour LE2voie
	@TrameField
	public ByteField         	  		mode = new ByteField(0x11);
	// infos sur platine
	@TrameFieldDisplay
	public EnumField<EnumTypePlatine>	typePlatine = new EnumField<EnumTypePlatine>( EnumTypePlatine.class );
	// nom
	@TrameField
	public StringField					name = new StringField(16, new StringField.StringOption[]{StringField.StringOption.ZERO});
	/**
	 * Only up to version 1; version 2 frames carry the 16-character longFirstname near the end
	 * instead.
	 */
	@TrameField( enableUntilVersion=1 )
	public StringField					firstname = new StringField(5, new StringField.StringOption[]{StringField.StringOption.ZERO});
	@TrameField( enableFromVersion=2 )
	public ByteField	          	    profilHoraireAff = new ByteField(0xf0);
	@TrameField( enableFromVersion=2 )
	public ByteField	          	    profilHoraireBadgeClavier = new ByteField(0xff);
	@TrameField( enableFromVersion=2 )
	public ByteField	          	    numRelaisDedett = new ByteField(0xff);
	@TrameField( enableFromVersion=2 )
	public ShortField	          	    renvoiAppel = new ShortField(0xffff);
	@TrameField( enableFromVersion=2 )
	public ByteField	          	    rfu = new ByteField(0x00);
	// état
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ShortField                    state = new ShortField();
	/**
	 * displayable through profilRenvoiAsc are never set directly; the state listener in the
	 * constructor fills them from bits of the hidden state field.
	 */
	@TrameFieldDisplay( linkedField="state")
	public BooleanField                  displayable = new BooleanField();
	@TrameFieldDisplay( linkedField="state")
	public BooleanField                  rollingCodeZone = new BooleanField();
	@TrameFieldDisplay( linkedField="state")
	public ByteField                     secondPlatine = new ByteField();
	@TrameFieldDisplay( linkedField="state")
	public ByteField                     colNum = new ByteField();
	@TrameFieldDisplay( linkedField="state")
	public BooleanField                  platTel = new BooleanField();
	@TrameFieldDisplay( linkedField="state")
	public BooleanField                  specialBadge = new BooleanField();
	@TrameFieldDisplay( linkedField="state")
	public BooleanField                  displayableWithoutCode = new BooleanField();
	@TrameFieldDisplay( linkedField="state")
	public BooleanField                  profilRenvoiAsc = new BooleanField();	
	// type de clé
	@TrameField
	public EnumField<EnumTypeBadge>      keyType = new EnumField<EnumTypeBadge>( EnumTypeBadge.class );
	// transpondeur
	@TrameField
	public BooleanField                  isHF = new BooleanField();
	
	/**
	 * Hidden packed byte: bits 0-5 give indice, bit 6 killed and bit 7 suspended, split by its
	 * listener.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField                     keyInfo = new ByteField();
	@TrameFieldDisplay
	public ByteField                     indice = new ByteField();
	@TrameFieldDisplay
	public BooleanField                  killed = new BooleanField();
	@TrameFieldDisplay
	public BooleanField                  suspended = new BooleanField();
	// Numéro de badge
	@TrameField
	public HexaStringField               badgeCode = new HexaStringField(2);
	// Numéro du terminal téléphonique
   	@TrameField
   	@TrameFieldDisplay(linkedField="phoneNum", visible=false)
   	public StringField                          phoneNumIntern = new StringField(7); // longueur de numéro de téléphone
   	/**
   	 * Written only by the phoneNumIntern listener, either as BCD digits or as the raw text,
   	 * depending on the platine type.
   	 */
   	@TrameFieldDisplay
   	public StringField                          phoneNum = new StringField(14); // longueur de numéro de téléphone
	
	// Periode de validite
   	@TrameField
   	public DateField startValidity = new DateField(true);
   	@TrameField
   	public DateField endValidity = new DateField(true);
	// groupe de portes
   	@TrameField
   	public BitsEnumField<EnumDoors>  doors = new BitsEnumField<EnumDoors>(EnumDoors.class);

	// numéro de série en BCD
	@TrameField
	public HexaStringField serialNum = new HexaStringField(4);
	// infos apartement associes
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField                          apartInfo = new ByteField();
	/**
	 * directOpen, directOpenRingOrNot, callCodeDisplayable and callWithoutDisplay are bits 0 to 3
	 * of apartInfo, set by its listener.
	 */
	@TrameFieldDisplay
	public BooleanField                  directOpen = new BooleanField();
	@TrameFieldDisplay
	public BooleanField                  directOpenRingOrNot = new BooleanField();
	@TrameFieldDisplay
	public BooleanField                  callCodeDisplayable = new BooleanField();
	@TrameFieldDisplay
	public BooleanField                  callWithoutDisplay = new BooleanField();
	
	/**
	 * Present only up to version 1; its listener splits it into holidayProfile (low 20 bits) and
	 * profilNum (bits 20-23).
	 */
	@TrameField( enableUntilVersion=1 )
	@TrameFieldDisplay(linkedField="holidayProfile,holidayProfile",visible=false)
	public IntegerField                  resInfo = new IntegerField();
	@TrameFieldDisplay
	public IntegerField                  holidayProfile = new IntegerField();
	@TrameFieldDisplay
	public ByteField                     profilNum = new ByteField();
	@TrameField( enableFromVersion=2 )
	public ByteField          	    	 numResidence = new ByteField();
	@TrameField( enableFromVersion=2 )
	public ArrayByteField                rfu2 = new ArrayByteField(3);
	@TrameField
	public ShortField          	    profileId = new ShortField();
	
	@TrameField
	public ByteField          	    profileIndice = new ByteField();
	@TrameField( enableFromVersion=2 )
	public IntegerField					keyCode = new IntegerField();
    @TrameField( enableFromVersion=2 )
    public StringField					longFirstname = new StringField(16, new StringField.StringOption[]{StringField.StringOption.ZERO});  // caselle prénom la plus longue
	@TrameField( enableFromVersion=2 )
	public ByteField          	    	offsetTakeOff = new ByteField();
									
	

	
	/**
	 * Calls super first so that getParentTrame, which the phoneNumIntern listener relies on,
	 * already returns the new parent. When the high byte of the message type is the character 'W'
	 * (0x57, as in 0x57xx), platine type and version are forced. A null parent or any other type
	 * leaves both as they were.
	 */
	@Override
	public void setParentTrame(AbstractTrame parentTrame)
	{
		super.setParentTrame(parentTrame);
		if (  (parentTrame != null) && (( parentTrame.getMessageType() & 0xff00) >> 8 == 'W') )
		{
			typePlatine.setValue(EnumTypePlatine.PLATINE_2VOICE);
			version.setValue(2);
		}
	}
	
	
	
	public DataReadResidentAnswer()
	{
		// isHF gets 2 through setValueTrue and 1 through setValueFalse, the raw values it pairs
		// with true and false.
		isHF.setValueTrue(2);
		isHF.setValueFalse(1);
		
		// quand le nom de telephone interne change
      	this.phoneNumIntern.addChangeListener(new FieldTrameChangeListener(){

			@Override
			public void change(IFieldTrameType sender, Object oldValue, Object newValue)
			{
				HexNumberFormat bcdFormat = new HexNumberFormat(2,true);
				// on va voir quel est le type de platine concerné par la demande
				boolean b2voices = false;
				// Starts from this answer's own typePlatine. When the parent trame's request is a
				// DataReadResidentAnswer or DataReadResident, the request's typePlatine is used
				// instead, so the request decides how the number is decoded.
				EnumField<EnumTypePlatine> typePlat = typePlatine;	
				if ( getParentTrame() != null)
				{
					if ( getParentTrame().getRequest() instanceof DataReadResidentAnswer )
						typePlat = ((DataReadResidentAnswer)getParentTrame().getRequest()).typePlatine;
					else if ( getParentTrame().getRequest() instanceof DataReadResident )
						typePlat = ((DataReadResident)getParentTrame().getRequest()).typePlatine;
				}
				// Only PLATINE_BIBUS and PLATINE_1_TO_4_ASCII keep the text as-is; every other
				// type, PLATINE_2VOICE included, takes the BCD path.
				switch (typePlat.getValue())
				{
					case PLATINE_BIBUS						:
					case PLATINE_1_TO_4_ASCII    :
						b2voices = false; 
						break;
					default :
						b2voices = true;
						break;
				}
				
				if ( b2voices )
				{
					StringBuilder sb = new StringBuilder();
					byte[] bcdtel = phoneNumIntern.getInput();
					// Reads exactly seven bytes, so getInput must return at least that many,
					// matching the field length of 7. Each byte goes through bcdFormat, every F is
					// dropped and every A becomes a comma, so bytes shown as 12, 3F and A5 give
					// 123,5.
					for (int i=0 ; i<7 ; ++i)
						sb.append(bcdFormat.format(bcdtel[i]).replaceAll("F", "").replaceAll("A", ","));
					phoneNum.setValue(sb.toString());
				}
				else
					phoneNum.setValue(phoneNumIntern.toString());
			}
      	});
      	
      	// Recuperation des valeures d'etat
      	state.addChangeListener(new FieldTrameChangeListener(){

			@Override
			public void change(IFieldTrameType sender, Object oldValue, Object newValue)
			{
			    // Example with version 2 and state 0x0C07: displayable and rollingCodeZone are
			    // true (bits 0 and 1), colNum is (0x0C07 & 0xfc) >> 2 = 1, and platTel and
			    // specialBadge are true (0x400 and 0x800).
			    displayable.setValue( (state.getValue().shortValue() & 0x1) == 1);
          		rollingCodeZone.setValue((state.getValue().shortValue() & 0x2)  == 2);
          		// Version 2 and above read bits 2-7 as colNum and set secondPlatine to the
          		// constant 0xffffffff. Older versions read secondPlatine from bits 2-9, for
          		// example (0x0C07 & 0x3fc) >> 2 = 1, and leave colNum untouched.
          		if ( version.intValue() >= 2 )
          		{
	          		secondPlatine.setValue(0xffffffff);
	          		colNum.setValue((state.getValue().shortValue() & 0xfc)  >> 2);
          		}
          		else
          		{
	          		secondPlatine.setValue((state.getValue().shortValue() & 0x3fc)  >> 2);
          		}
          		platTel.setValue((state.getValue().shortValue() & 0x400)  == 0x400);
          		specialBadge.setValue((state.getValue().shortValue() & 0x800)  == 0x800);
          		
          		// Bits 12 and 13 are decoded only when version is exactly 2; any other version
          		// resets both flags to false.
          		if ( version.getValue() == 2)
          		{
          			displayableWithoutCode.setValue((state.getValue().shortValue() & 0x1000) == 0x1000);
          			profilRenvoiAsc.setValue((state.getValue().shortValue() & 0x2000) == 0x2000);
          		}
          		else
          		{
          			displayableWithoutCode.setValue(false);
          			profilRenvoiAsc.setValue(false);
          		}
			}
      		
      	});
      	
      	keyInfo.addChangeListener(new FieldTrameChangeListener()
		{
			
			@Override
			public void change(IFieldTrameType sender, Object oldValue, Object newValue)
			{
			    // byteValue is signed, but each mask keeps only the wanted bits after sign
			    // extension. For example, keyInfo 0xC5 gives indice 5 with killed and suspended
			    // both true.
			    indice.setValue((keyInfo.getValue().byteValue() & 0x3f));
			    killed.setValue((keyInfo.getValue().byteValue() & 0x40) == 0x40);
			    suspended.setValue((keyInfo.getValue().byteValue() & 0x80) == 0x80);
			}
		});
      	
      	apartInfo.addChangeListener(new FieldTrameChangeListener()
		{
			
			@Override
			public void change(IFieldTrameType sender, Object oldValue, Object newValue)
			{
			    // Example: apartInfo 0x05 sets directOpen and callCodeDisplayable and clears the
			    // other two flags.
			    directOpen.setValue( ((apartInfo.getValue().byteValue() & 0x1) == 1));
			    directOpenRingOrNot.setValue((apartInfo.getValue().byteValue() & 0x2) == 0x2);
			    callCodeDisplayable.setValue((apartInfo.getValue().byteValue() & 0x4) == 0x4);
			    callWithoutDisplay.setValue((apartInfo.getValue().byteValue() & 0x8) == 0x8);
			}
		});
      	
      	resInfo.addChangeListener(new FieldTrameChangeListener()
		{
			
			@Override
			public void change(IFieldTrameType sender, Object oldValue, Object newValue)
			{
			    // Example: resInfo 0x00312345 gives holidayProfile 0x12345 and profilNum 3; bits
			    // 24-31 are ignored.
			    holidayProfile.setValue(resInfo.getValue().intValue() & 0x000fffff);
			    profilNum.setValue((resInfo.getValue().intValue() & 0x00f00000) >> 20);
			}
		});
	}
}
