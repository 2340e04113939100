/*
 * Declares a door record: contact setup, opening times, a packed option byte, time-profile
 * settings, contact analogue levels and eight reflex-unit bytes. One byte,
 * numberAndRemoteBtnNumber, is the @TrameField that carries two display-only fields: number in its
 * low nibble and remoteBtnNumber in its high nibble. Three change listeners, registered in the
 * instance initializer, keep the three fields consistent in both directions. The inherited
 * changeInProgress flag stops the combined byte's listener from re-splitting the byte while its
 * own split is being written back.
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

public class DataDoor extends AbstractDataPassan
{
    @TrameField
    public ByteField    integrity = new ByteField();
    
    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField    numberAndRemoteBtnNumber = new ByteField();
    
    @TrameFieldDisplay
    public ByteField    number = new ByteField();
    
    /**
     * The remote button number is likewise display-only and mirrors the high nibble of the packed
     * byte.
     */
    @TrameFieldDisplay
    public BitsEnumField<EnumBtnNumber> remoteBtnNumber = new BitsEnumField<>(EnumBtnNumber.class, 0L);
    
    @TrameField
    public BitsEnumField<EnumDoorContactSetup>    doorContact = new BitsEnumField<>(EnumDoorContactSetup.class, 0L);
    
    /**
     * openingTime defaults to 3 and maxOpeningTime to 180.
     */
    @TrameField
    public ShortField    openingTime = new ShortField(3);
    
    @TrameField
    public ShortField    maxOpeningTime = new ShortField(180);
    
    @TrameField
    public BitsEnumField<EnumDoorForce> doorForce = new BitsEnumField<>(EnumDoorForce.class, 0L, 1);
    
    @TrameField
    public ByteField    rfub1 = new ByteField(0, 1);
    
    @TrameField
    public EnumField<EnumSetupTimeProfil> useTimeProfil = new EnumField<>(EnumSetupTimeProfil.PERMANENT, 2);
    
    @TrameField
    public ByteField    rfub4 = new ByteField(0, 1);
    
    @TrameField
    public ByteField    relInverted = new ByteField(0, 1);
    
    @TrameField
    public ByteField    rfub67 = new ByteField(0, 2);
    
    @TrameField
    public ByteField    timeProfilNumber = new ByteField();
    
    @TrameField
    public UIntegerField    affectedPeriod = new UIntegerField();
    
    @TrameField
    public ByteField    contactAntiBounceBack = new ByteField();
    
    @TrameField
    public ShortField   contactMaintainTime = new ShortField(0);
    
    @TrameField
    public ShortField   contactDiffValue = new ShortField();
    
    @TrameField
    public ShortField   contactLevel1 = new ShortField();
    
    @TrameField
    public ShortField   contactLevel2 = new ShortField();
    
    @TrameField
    public ShortField   contactLevel3 = new ShortField();
    
    /**
     * The eight reflexUnit elements use a template ByteField of 0.
     */
    @TrameField
    public ArrayField<ByteField> reflexUnit = new ArrayField<>(new ByteField(0), 8, false);

    
    {
        // low nibble holds the door number, high nibble the remote button number
        numberAndRemoteBtnNumber.addChangeListener(new FieldTrameChangeListener()
        {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue)
            {
                // Setting number and remoteBtnNumber below fires their listeners, which write back
                // into this byte. If that write-back fires this listener again, the flag makes it
                // return at once instead of splitting the byte again.
                if (!changeInProgress)
                {
                    try
                    {
                        // The flag is set before either part is written, so both write-backs
                        // happen while the guard is up.
                        changeInProgress = true;
                        
                        // The low nibble becomes the door number. For example, a packed byte of
                        // 0x25 gives 0x25 & 0x0F = 5.
                        number.setValue(numberAndRemoteBtnNumber.getValue().byteValue() & 0x0F);
                        // The high nibble becomes the button number. byteValue() sign-extends, so
                        // for 0xA3 the byte is -93 and >> 4 gives -6; masking with 0x0F removes
                        // the extended sign bits and yields 10. For 0x25 the result is 2.
                        remoteBtnNumber.setValue(Integer.valueOf((numberAndRemoteBtnNumber.getValue().byteValue() >> 4) & 0x0F));
                    }
                    finally
                    {
                        // The reset sits in finally, so an exception from either setValue cannot
                        // leave the flag stuck true. A stuck flag would silently stop all later
                        // splits.
                        changeInProgress = false;
                    }
                }
            }
        });
        
        number.addChangeListener(new FieldTrameChangeListener()
        {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue)
            {
                // Writes the door number back into the packed byte. The call matches the button
                // listener's except for the last argument (0 here, 4 there), which corresponds to
                // the low and high nibbles read in the split above.
                setMaskValue(numberAndRemoteBtnNumber, number.getValue().byteValue(), 8, 4, 0);
            }
        });
        
        remoteBtnNumber.addChangeListener(new FieldTrameChangeListener()
        {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue)
            {
                // Writes the button number back into the packed byte using the last argument 4,
                // the high-nibble counterpart of the number listener's 0.
                setMaskValue(numberAndRemoteBtnNumber, remoteBtnNumber.getValue().intValue(), 8, 4, 4);
            }
        });
    }
    
    /**
     * The four constants have ordinals 0 to 3, while the high nibble they are read from can hold 0
     * to 15.
     */
    public enum EnumBtnNumber
    {
        BTN1,
        BTN2,
        BTN3,
        BTN4
    }
    
    public enum EnumDoorForce
    {
        FORCE_DOOR_PC,
        FORCE_DOOR_REFLEX
    }
    
    public enum    EnumDoorContactSetup
    {
        USE_DOOR_CONTACT,
        EVT_DOOR_CONTACT,
        ZONE_DOOR_CONTACT,
        INPUT_DOOR_CONTACT
    }
}
