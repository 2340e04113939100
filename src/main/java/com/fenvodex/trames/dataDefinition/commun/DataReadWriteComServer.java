/*
 * Defines the request frame of message type 65532 that reads or writes a communication server
 * setting: port, version, write flag, application id, MAC, a packed infoIP byte and two
 * length-prefixed strings. isTCP and ipTarget have no @TrameField annotation, and they reach the
 * frame through infoIP. The constructor's listeners repack that byte with updateIpInfo whenever
 * either one changes. A version change re-runs changeWritingValue to choose how a true writing
 * flag is encoded, and each length byte resizes the string it counts.
 */
package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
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
        value = 65532,
        lastUpdate = "2011-12-05"
)
public class DataReadWriteComServer extends AbstractDataDefinition {

    @TrameField
    public ShortField port;

    @TrameField
    @TrameFieldDisplay(visible = false) 
    public ShortField rfu;

    @TrameField(isVersionField = true)
    public ByteField version = new ByteField();

    @TrameField
    public BooleanField writing = new BooleanField();

    @TrameField
    public ByteField idApplication = new ByteField(255);

    @TrameField
    public MacField macReadWrite = new MacField(false);

    @TrameField
    @TrameFieldDisplay(visible = false) 
    public ByteField infoIP = new ByteField(0);

    /**
     * After the constructor runs, TCP is encoded as 0 and UDP as 1, and that code becomes bit 0 of
     * infoIP.
     */
    @TrameFieldDisplay(linkedField = "ipTarget")
    public BooleanField isTCP = new BooleanField(true, 1);

    @TrameFieldDisplay
    public EnumField ipTarget = new EnumField<EnumIpTargetTCP>(EnumIpTargetTCP.class,0);


    /**
     * Holds the byte count of addressServer; a change to it resizes that string.
     */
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
    **/
    public DataReadWriteComServer() {
        // Runs once before any listener exists, so the writing flag already matches the initial
        // version.
        this.changeWritingValue();
        isTCP.setValueTrue(0);
        isTCP.setValueFalse(1);
        
        // Switching transport first resets ipTarget to a target of the matching enum, HTTP for TCP
        // or MULTICAST for UDP, so the ordinal packed next belongs to the new transport.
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

        version.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(final IFieldTrameType field, final Object oldValue, final Object newValue) {
                changeWritingValue();
            }
        });

        // Keeps extUrl as long as extUrlLenght says; for example, a value of 12 makes extUrl 12
        // bytes.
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
     * Packs the transport code into bit 0 and the target ordinal into the bits above it; for
     * example, UDP (1) with ordinal 2 gives 1 + (2<<1) = 5, and TCP (0) with ordinal 1 gives 2.
     */
    private void updateIpInfo() {
        byte tmp = (byte) (ipTarget.getValue().ordinal()<<1);
        
        byte v = isTCP.getValue() ? isTCP.getValueTrue() : isTCP.getValueFalse();
        
        infoIP.setValue((byte) (v + tmp));
    }
    /**
     * Sets the code a true writing flag is encoded as: 2 when version is 1 or more, otherwise 1.
     * For example, version 0 with writing true yields 1.
     */
    private void changeWritingValue() {
        if(version.intValue() >= 0x01) {
            writing.setValueTrue(2);
        } else {
            writing.setValueTrue(1);
        }
    }
}
