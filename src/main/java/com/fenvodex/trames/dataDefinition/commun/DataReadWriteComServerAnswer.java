/*
 * Defines the answer frame of message type 65533 to the communication server read/write request:
 * an error code followed by the request's fields. Listeners run both ways. Edits to isTCP or
 * ipTarget repack infoIP through updateIpInfo, and a received infoIP is unpacked back into those
 * two fields. Version changes re-run changeWritingValue, and each length byte resizes the string
 * it counts.
 */
package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.MacField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(
        value = 65533,
        lastUpdate = "2011-12-05"
)
public class DataReadWriteComServerAnswer extends DataDefinitionAnswer {

    @TrameField
    public ByteField errorCode;

    @TrameField
    public ShortField port;

    @TrameField
    public ShortField rfu;

    @TrameField(isVersionField = true)
    public ByteField version = new ByteField();

    @TrameField
    public BooleanField writing = new BooleanField();

    @TrameField
    public ByteField idApplication = new ByteField(255);

    @TrameField
    public MacField macReadWrite = new MacField(false);

    /**
     * Bit 0 holds the transport and the higher bits hold the ipTarget ordinal; it starts at 0,
     * which is TCP with ordinal 0.
     */
    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField infoIP = new ByteField(0);

    @TrameFieldDisplay(linkedField = "ipTarget")
    public BooleanField isTCP = new BooleanField(true, 1);

    @TrameFieldDisplay
    public EnumField ipTarget = new EnumField<EnumIpTargetTCP>(EnumIpTargetTCP.class,0);


    @TrameField
    public ByteField addressServerLenght = new ByteField(0);

    @TrameField
    public ByteField extUrlLenght = new ByteField(0);

    @TrameField
    public StringField addressServer = new StringField(0);

    @TrameField
    public StringField extUrl = new StringField(0);

    /**
     * Constructor function.
     */
    public DataReadWriteComServerAnswer() {
        // Called before the listeners are attached, so the initial version sets the writing
        // encoding without going through a listener.
        this.changeWritingValue();
        // Bit 0 of infoIP is 0 for TCP and 1 for UDP, which matches the decoding test in the
        // infoIP listener.
        isTCP.setValueTrue(0);
        isTCP.setValueFalse(1);
        
        // Resets ipTarget to HTTP or MULTICAST to match the new transport, then repacks infoIP.
        isTCP.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(final IFieldTrameType field, final Object oldValue, final Object newValue) {
                if(isTCP.getValue()) {
                    ipTarget.setValue(EnumIpTargetTCP.HTTP);
                } else {
                    ipTarget.setValue(EnumIpTargetUDP.MULTICAST);
                }
                updateIpInfo();
            }
        });
        
        ipTarget.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(final IFieldTrameType field, final Object oldValue, final Object newValue) {
                updateIpInfo();
            }
        });

        // Decoding infoIP unpacks bit 0 into isTCP and the higher bits into the ipTarget ordinal.
        // The byte is kept first, as the isTCP listener rebuilds infoIP.
        infoIP.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(final IFieldTrameType field, final Object oldValue, final Object newValue) {
                byte info = infoIP.getValue();
                // A clear bit 0 means TCP; for example, info 5 (binary 101) sets isTCP to false
                // and passes 2 to ipTarget.
                isTCP.setValue((info & 1) == 0);
                // Applied after isTCP so the decoded ordinal replaces the default target the isTCP
                // listener chose. The shift is signed, so a set top bit stays set in the result.
                ipTarget.fromBytes(new byte[]{(byte) (info >> 1)});
            }
        });
        

        version.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(final IFieldTrameType field, final Object oldValue, final Object newValue) {
                changeWritingValue();
            }
        });


        // Resizes extUrl to the received count, so a value of 8 makes it 8 bytes.
        this.extUrlLenght.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(final IFieldTrameType field, final Object oldValue, final Object newValue) {
                extUrl.setLength(extUrlLenght.intValue());
            }
        });

        this.addressServerLenght.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(final IFieldTrameType field, final Object oldValue, final Object newValue) {
                addressServer.setLength(addressServerLenght.intValue());
            }
        });
    }

    /**
     * Uses the same packing as the request; for example, UDP with ordinal 3 gives 1 + 6 = 7, which
     * the infoIP listener decodes back to isTCP false and ordinal 3.
     */
    private void updateIpInfo() {
        byte tmp = (byte) (ipTarget.getValue().ordinal()<<1);
        
        byte v = isTCP.getValue() ? isTCP.getValueTrue() : isTCP.getValueFalse();
        
        infoIP.setValue((byte) (v + tmp));
    }
    
    /**
     * Chooses 2 as the encoded true value of writing from version 1 upward, and 1 below that.
     */
    private void changeWritingValue() {
        if(version.intValue() >= 0x01) {
            writing.setValueTrue(2);
        } else {
            writing.setValueTrue(1);
        }
    }
}
