/*
 * Defines notification message type 18196 and maps its data buffer to command objects. Three
 * listeners keep the layout consistent: bit 0 of state enables dateTime, a type of 0 enables the
 * recepLevel and networkType trailer, and dataLength resizes data. setData reads raw bytes to
 * drive those listeners before the base class parses the frame. getCommand and setCommand convert
 * data to and from a CommandNotify chosen by the buffer's first byte.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateTime5Field;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;
import com.fenvodex.trames.platine3G.commands.CheckSoftVersionCommandNotify;
import com.fenvodex.trames.platine3G.commands.CommandNotify;
import com.fenvodex.trames.platine3G.commands.MonitorDeviceCommand;
import com.fenvodex.trames.platine3G.commands.UpdateRequiredCommandNotify;

import java.util.logging.Level;
import java.util.logging.Logger;

@TrameMessageType(value = 18196, lastUpdate = "2015-04-16", orderedFields = true)
public class DataNotify extends DataDefinitionPlatine3G {

	@TrameField(order = 100)
	public UIntegerField dlgId;

	@TrameField(order = 110)
	@TrameFieldDisplay(linkedField = "dateTime")
	public ByteField state = new ByteField();

	@TrameField(order = 120)
	public DateTime5Field dateTime = new DateTime5Field();

	@TrameField(order = 130)
	@TrameFieldDisplay(linkedField = "recepLevel,networkType")
	public ByteField type = new ByteField(0);

	/**
	 * Unlike its neighbours, this field has no TrameField order. Its value only sizes data,
	 * through the listener set up in the constructor.
	 */
	@TrameFieldDisplay(linkedField = "data")
	public ShortField dataLength = new ShortField();

	@TrameField(order = 140)
	public ByteBufferField data = new ByteBufferField(0);

	@TrameField(order = 150)
	public ByteField recepLevel = new ByteField(0xFF);

	@TrameField(order = 160)
	public ByteField networkType = new ByteField(0xFF);

	public DataNotify() {
		// dateTime starts disabled. Only a state value with bit 0 set enables it.
		this.disableField("dateTime");

		this.type.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				if (DataNotify.this.type.intValue() == 0) {
					DataNotify.this.enableField("recepLevel");
					DataNotify.this.enableField("networkType");
				} else {
					DataNotify.this.disableField("recepLevel");
					DataNotify.this.disableField("networkType");
				}
			}
		});

		this.state.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// Only bit 0 counts: state 3 enables dateTime, and state 2 disables it.
				if ((DataNotify.this.state.intValue() & 1) == 1) {
					DataNotify.this.enableField("dateTime");
				} else {
					DataNotify.this.disableField("dateTime");
				}
			}
		});

		this.dataLength.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				DataNotify.this.data.setLength(DataNotify.this.dataLength.intValue());
			}
		});
	}

	@Override
	public void setData(byte[] buf) {
		try {
			// state is read straight from byte 13 before parsing, so its listener first settles
			// whether dateTime is enabled. That choice fixes where type sits.
			state.setValue(buf[13]);

			// Without dateTime, type is at byte 14. With dateTime, the five bytes between push it
			// to byte 19.
			type.setValue(isDisabledField("dateTime") ? (int) buf[14] : (int) buf[19]);

			// getLength() is taken after the enable and disable choices above, so the surplus is
			// what the fixed fields leave over. For example, a 30-byte buffer with a 24-byte
			// layout gives 6 bytes of data.
			int recData = buf.length - getLength();
			if (recData > 0) {
				dataLength.setValue(recData);
			} else {
				// With nothing left over, data is taken out of the layout instead of being sized.
				disableField("data");
			}

			// Base parsing runs last, once the listeners have shaped the layout. Any exception,
			// such as a buffer too short for the bytes read above, is logged and swallowed.
			super.setData(buf);
		} catch (Exception ex) {
			Logger.getLogger(DataNotify.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	/**
	 * Returns null unless type is 1 and data is non-empty with first byte 1, 2 or 3. Those values
	 * select the update-required, check-version and monitor-device commands, and the buffer
	 * itself, selector byte included, is passed to the command.
	 */
	public CommandNotify getCommand() {
		CommandNotify cmd = null;
		if (type.intValue() == 1) {
			if (data.getValue().limit() > 0 && data.getValue().get(0) == 0x01) {
				cmd = new UpdateRequiredCommandNotify();
				cmd.setData(data.getValue());
			} else if (data.getValue().limit() > 0 && data.getValue().get(0) == 0x02) {
				cmd = new CheckSoftVersionCommandNotify();
				cmd.setData(data.getValue());
			} else if (data.getValue().limit() > 0 && data.getValue().get(0) == 0x03) {
				cmd = new MonitorDeviceCommand();
				cmd.setData(data.getValue());
			}
		}
		return cmd;
	}

	public void setCommand(CommandNotify cmd) {
		// Through the listener, type 1 disables recepLevel and networkType, and it marks data as a
		// command that getCommand reads back. A failure while converting cmd is only logged.
		type.setValue(1);
		try {
			data.fromBytes(cmd.asBytes());
		} catch (Exception ex) {
			Logger.getLogger(DataNotify.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
}
