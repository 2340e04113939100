/*
 * Describes message type 0x4738, the network configuration: a port, keep-alive and timeout delays,
 * retry counts, a reconnect delay and coefficient, and a PIN code. Two length bytes and two
 * strings follow. Wire order follows the order values, not the declaration order. Both length
 * bytes (orders 200 and 210) come before both strings (220 and 230). Each length byte's listener
 * copies its value into the matching string's length. Both strings start at length 0.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

/**
 * Configure network
 */
@TrameMessageType(value = 0x4738, orderedFields = true, lastUpdate = "2016-10-06")
public class DataSetNetworkConfig extends DataDefinitionPlatine3G {
    /**
     * Local port
     */
    @TrameField(order = 100L)
    public ShortField srvPort = new ShortField(0);

    /**
     * Delay of keep alive
     */
    @TrameField(order = 110L)
    public ByteField keepAlive = new ByteField(30);
    
    /**
     * Delay trying connection
     */
    @TrameField(order = 120L)
    public ByteField connectTimeout = new ByteField();
    
    /**
     * Nb connection retries
     */
    @TrameField(order = 130L)
    public ByteField connectTries = new ByteField(1);
    
    /**
     * Delay dialog with network
     */
    @TrameField(order = 140L)
    public ByteField dialogTimeout = new ByteField();
    
    /**
     * Nb dialog retries
     */
    @TrameField(order = 150L)
    public ByteField dialogTries = new ByteField(1);

    /**
     * Delay reconnect module
     */
    @TrameField(order = 160L)
    public ShortField reconnectDelay = new ShortField(60);

    @TrameField(order = 170L)
    public ByteField reconnectTries = new ByteField(3);
    
    @TrameField(order = 180L)
    public ByteField reconnectCoef = new ByteField(4);

    /**
     * apnLen also names srvAddr as its linked display field.
     */
    @TrameFieldDisplay(linkedField = "srvAddr")
    @TrameField(order = 200L)
    public ByteField srvAddrLen = new ByteField(0);

    @TrameFieldDisplay(linkedField = "srvAddr")
    @TrameField(order = 210L)
    public ByteField apnLen = new ByteField(0);

    /**
     * Server socket address
     */
    @TrameField(order = 220L)
    public StringField srvAddr = new StringField(0);
    
    /**
     * APN name / GPRS access point
     */
    @TrameField(order = 230L)
    public StringField apnAddr = new StringField(0);

    /**
     * Declared last, but order 190 puts it between reconnectCoef (180) and srvAddrLen (200); it is
     * the only field here without an initializer.
     */
    @TrameField(order = 190L)
    public UIntegerField pinCode;

    public DataSetNetworkConfig() {
        // Example: setting srvAddrLen to 12 passes 12 to srvAddr.setLength. Nothing in this class
        // updates the byte from the string, so the byte has to be set to match.
        srvAddrLen.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                srvAddr.setLength(srvAddrLen.intValue());
            }
        });
        
        // Same pairing for the access point name: apnLen drives the length of apnAddr.
        apnLen.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                apnAddr.setLength(apnLen.intValue());
            }
        });
    }
}
