/*
 * Defines the answer frame of message type 65525 to the IP port request. Only infoIP and version
 * have listeners. A received infoIP is unpacked into isTCP and ipTarget, and a version change
 * re-runs changeWritingValue. Nothing here repacks infoIP when isTCP or ipTarget is edited.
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

@TrameMessageType(
        value = 65525,
        lastUpdate = "2011-01-20"
)
public class DataReadWriteIpPortAnswer extends DataDefinitionAnswer {

    @TrameField
    public ByteField errorCode;

    @TrameField
    public ShortField port;

    @TrameField
    @TrameFieldDisplay(visible = false)
    public ShortField rfu;

    @TrameField
    public ByteField version = new ByteField();

    @TrameField
    public BooleanField writing = new BooleanField();

    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField infoIP = new ByteField(0);
    
    @TrameFieldDisplay(linkedField = "ipTarget")
    public BooleanField isTCP = new BooleanField(true, 1);

    /**
     * Starts at HTTP; the infoIP listener overwrites it whenever infoIP changes.
     */
    @TrameFieldDisplay
    public EnumField ipTarget = new EnumField<EnumIpTargetTCP>(EnumIpTargetTCP.HTTP);

    @TrameField(enableFromVersion = 1)
    public MacField macAdress = new MacField(false);

    /**
    * Constructor function.
    **/
    public DataReadWriteIpPortAnswer() {
        this.changeWritingValue();
        // Sets 0 as the TCP code, which matches the bit 0 test in the infoIP listener.
        isTCP.setValueTrue(0);
        isTCP.setValueFalse(1);

        infoIP.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(final IFieldTrameType field, final Object oldValue, final Object newValue) {
                // A clear bit 0 means TCP; for example, infoIP 6 gives TCP and 7 gives UDP.
                isTCP.setValue((infoIP.getValue() & 1) == 0);
                // Holds infoIP without its transport bit, so 6 becomes 3, as the single byte
                // passed to ipTarget.fromBytes.
                byte[] array = new byte[1];
                array[0] = (byte)(infoIP.getValue()>>1);
                // Sets a target from the matching enum first, so the later fromBytes starts from a
                // target of the right transport.
                if(isTCP.getValue()) {
                    ipTarget.setValue(EnumIpTargetTCP.HTTP);
                } else {
                    ipTarget.setValue(EnumIpTargetUDP.MULTICAST);
                }
                ipTarget.fromBytes(array);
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
     * Encodes true writing as 2 from version 1 upward, and as 1 below.
     */
    private void changeWritingValue() {
        if(version.intValue() >= 0x01) {
            writing.setValueTrue(2);
        } else {
            writing.setValueTrue(1);
        }
    }
}
