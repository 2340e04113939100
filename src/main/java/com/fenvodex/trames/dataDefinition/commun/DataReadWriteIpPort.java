/*
 * Defines the request frame of message type 65524 that reads or writes an IP port setting. It
 * carries a packed infoIP byte, a MAC field enabled from version 1 and an infoIPAnswer byte.
 * Changes to isTCP or ipTarget, neither of which is a @TrameField, repack infoIP through
 * updateIpInfo. Version changes re-run changeWritingValue to choose the encoding of a true writing
 * flag.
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

@TrameMessageType(
        value = 65524,
        lastUpdate = "2011-05-18"
)
public class DataReadWriteIpPort extends AbstractDataDefinition {

    @TrameField
    public ShortField port;

    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField rfu;

    @TrameField(isVersionField = true)
    public ByteField version = new ByteField();

    @TrameField
    public BooleanField writing = new BooleanField();

    /**
     * Starts at 0, which is TCP with ordinal 0, until isTCP or ipTarget changes.
     */
    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField infoIP = new ByteField(0);
    
    @TrameFieldDisplay(linkedField = "ipTarget")
    public BooleanField isTCP = new BooleanField(true, 1);

    @TrameFieldDisplay
    public EnumField ipTarget = new EnumField<EnumIpTargetTCP>(EnumIpTargetTCP.class,0);

    /**
     * Marked as enabled from version 1, the same version at which writing's true value becomes 2.
     */
    @TrameField(enableFromVersion = 1)
    public MacField macReadWrite = new MacField(false);

    @TrameField
    public ByteField infoIPAnswer = new ByteField(0);
    
    /**
    * Constructor function.
    **/
    public DataReadWriteIpPort() {
        // Runs before the version listener exists, so the writing encoding matches the default
        // version from the start.
        this.changeWritingValue();
        isTCP.setValueTrue(0);
        isTCP.setValueFalse(1);
        
        // Picks HTTP or MULTICAST to match the transport, then repacks infoIP with the new
        // ordinal.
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
    }

    /**
     * Packs the transport into bit 0 and the ordinal above it; for example, TCP (0) with ordinal 2
     * gives 4.
     */
    public void updateIpInfo() {
        byte tmp = (byte) (ipTarget.getValue().ordinal()<<1);
        
        byte v = isTCP.getValue() ? isTCP.getValueTrue() : isTCP.getValueFalse();
        
        infoIP.setValue((byte) (v + tmp));
    }
    
    /**
     * Encodes true writing as 2 for version 1 or more, and as 1 otherwise.
     */
    private void changeWritingValue() {
        if(version.intValue() >= 0x01) {
            writing.setValueTrue(2);
        } else {
            writing.setValueTrue(1);
        }
    }
}
