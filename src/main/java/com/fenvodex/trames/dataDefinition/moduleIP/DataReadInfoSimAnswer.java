/*
 * Answer message registered under type 9247 carrying an error code, SIM type and version, a hex
 * SIM number, reserved byte blocks and a packed network status integer. Only netStatus is a
 * TrameField. mcc and mnc have no TrameField annotation and are display-only fields linked to it.
 * The constructor registers a listener so that each change to netStatus derives both of them
 * again.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.IntegerField;

@TrameMessageType(value = 9247, lastUpdate = "2017-10-19")
public class DataReadInfoSimAnswer extends DataDefinitionModuleIPAnswer {
    @TrameField
    public ByteField errorCode;
    @TrameField
    public ByteField type;
    @TrameField
    public ByteField version;
    @TrameField
    public HexaStringField numSim = new HexaStringField(10, false);
    @TrameField
    public ArrayByteField rfuNumAbon = new ArrayByteField(8);
    @TrameField
    public ArrayByteField rfuCodePin = new ArrayByteField(2);
    @TrameField
    public IntegerField netStatus = new IntegerField();
    @TrameFieldDisplay(linkedField = "netStatus")
    public IntegerField mcc = new IntegerField();
    @TrameFieldDisplay(linkedField = "netStatus")
    public IntegerField mnc = new IntegerField();

    public DataReadInfoSimAnswer() {
    	// mcc is in the low 12 bits of netStatus, mnc in the next 12 bits
    	netStatus.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// Example: netStatus 0x00F0D0 gives mcc = 0x0D0 (208) and mnc = 0x00F (15). Any
				// bits above the low 24 are dropped by the second mask.
				mcc.setValue(netStatus.getValue() & 0xfff);
				mnc.setValue((netStatus.getValue() >> 12) & 0xfff);
			}
		});
    }
}
