/*
 * Request message registered under type 9234 that configures alarm communication. It covers the
 * server number, host and port, connect and answer timeouts, keep-alive periods, connection hours
 * and mode, SIM number and GPRS reconnect settings, followed by two reserved blocks hidden from
 * display. Several fields carry enableFromVersion = 1. version is marked with isVersionField and
 * defaults to 1, the value those markers name.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.HourField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(lastUpdate = "2017-09-26", value = 9234)
public class DataSetParameters extends AbstractDataDefinition {
    @TrameField(enableFromVersion = 1) 
    public ByteField numServer;
    @TrameField
    public ShortField portIPAlarm;
    @TrameField(enableFromVersion = 1)
    public ByteField retryErrorCommunication;
    @TrameField(enableFromVersion = 1) 
    public ByteField retryErrorConnexion;
    /**
     * Defaults to 1, the same value named by every enableFromVersion marker in this message.
     */
    @TrameField(isVersionField = true)
    public ByteField version = new ByteField(1);

    @TrameField
    public StringField hostAlarm = new StringField(128);
    /**
     * Defaults set here: 60 for the connect timeout and the sentinel time, 10 for keep-alive and
     * answer timeout, and 120 for the long keep-alive.
     */
    @TrameField
    public ShortField timeoutConnectAlarm = new ShortField(60);
    @TrameField
    public ShortField timeSentinel = new ShortField(60);
    @TrameField
    public ShortField keepAlive = new ShortField(10);
    @TrameField
    public ShortField answerTimout = new ShortField(10);
    @TrameField
    public ByteField levelAlrEvt = new ByteField();
    @TrameField
    public ShortField longKeepAlive = new ShortField(120);
    /**
     * Holds six HourField entries.
     */
    @TrameField(enableFromVersion = 1) 
    public ArrayField<HourField> horaireConnexion = new ArrayField<HourField>(HourField.class, 6, false);
    /**
     * Starts at 0. EnumTypeConnexion is not imported, so it resolves from this same package.
     */
    @TrameField(enableFromVersion = 1) 
    public EnumField<EnumTypeConnexion> modeConnexion = new EnumField<EnumTypeConnexion>(EnumTypeConnexion.class, 0);
    @TrameField(enableFromVersion = 1)
    public HexaStringField numSim = new HexaStringField(10, false);
    @TrameField(enableFromVersion = 1) 
    public ShortField gprsTimeBeforeReconnect = new ShortField(60);
    @TrameField(enableFromVersion = 1)
    public ByteField gprsRetryReconnect = new ByteField(3);
    @TrameField(enableFromVersion = 1)
    public ByteField gprsCoeffReconnect = new ByteField(4);
    /**
     * rfuGPRS (11 bytes) and rfu (10 bytes) are still TrameFields but are hidden from display
     * through visible = false.
     */
    @TrameField @TrameFieldDisplay(visible = false) 
    public ArrayByteField rfuGPRS = new ArrayByteField(11);
    @TrameField @TrameFieldDisplay(visible = false)
    public ArrayByteField rfu = new ArrayByteField(10);
   
}
