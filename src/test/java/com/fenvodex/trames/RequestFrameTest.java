package com.fenvodex.trames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.fenvodex.trames.commun.TrameDumpMemory;
import com.fenvodex.trames.commun.TrameLogin;
import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.dataDefinition.cerbere.DataCheckFileIntegrity;
import com.fenvodex.trames.dataDefinition.commun.DataOpenCloseDialog;
import com.fenvodex.trames.dataDefinition.commun.EnumOpenCloseDialogAction;
import com.fenvodex.trames.dataDefinition.encodeur.DataWriteKeySector1356;
import com.fenvodex.trames.dataDefinition.microLE.DataWriteDoor;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.platine3G.commands.CheckSoftVersionCommandNotify;

import java.util.Arrays;

import org.junit.Test;

public class RequestFrameTest {

	@Test
	public void multiPointsRequestHasTargetSourceAndCrc16() {
		TrameLogin trame = new TrameLogin("1234");
		trame.setProtocol(Protocols.MULTI_POINTS);
		trame.setTarget(5);
		trame.setSource(0x7E);

		byte[] bytes = trame.getBytes();

		// start code, type 0xFF82, length 25, target, source, password on 16 bytes
		assertEquals("1182FF1900057E" + "31323334" + "000000000000000000000000", ByteBufferLogger.toHexaString(Arrays.copyOf(bytes, 23)));
		assertEquals(Crc.calc16(bytes, 0, 23) & 0xFFFF, ((bytes[24] & 0xFF) << 8) | (bytes[23] & 0xFF));
	}

	@Test
	public void inheritedFieldsGoOnTheWireBeforeTheSubclassOnes() {
		TrameDumpMemory trame = new TrameDumpMemory();
		trame.getRequest().offse.setValue(0x0102);
		trame.getRequest().pageNum.setValue(3);
		trame.getRequest().memorySource.setValue(9);

		byte[] bytes = trame.getBytes();

		// DataDumpMemoryV00 (offse, pageNum, nbreBytes), then DataDumpMemoryV01 (memorySource)
		assertEquals("0201" + "0300" + "0001" + "09", ByteBufferLogger.toHexaString(Arrays.copyOfRange(bytes, 5, bytes.length - 1)));
	}

	@Test
	public void countsAndSectorNumberSizeTheRequest() throws Exception {
		DataCheckFileIntegrity check = new DataCheckFileIntegrity();
		check.fileNumber.setValue(200);
		assertEquals(200, check.filenames.getItemCount());

		DataWriteKeySector1356 sector = new DataWriteKeySector1356();
		sector.sectorNum.setValue(32);
		sector.sectorNum.setValue(1);
		// sector number, key type and key number, then the three data blocks of a small sector
		assertEquals(3 + 3 * 16, sector.getData().length);
	}

	@Test
	public void notifyCommandIsEncodedAfreshEachTime() {
		CheckSoftVersionCommandNotify command = new CheckSoftVersionCommandNotify();
		command.asBytes();

		assertArrayEquals(new byte[]{2}, command.asBytes());
	}

	@Test
	public void fieldsSetInAnyOrderAreAllOnTheWire() throws Exception {
		// the name request is this frame's alone, even after its action changes
		DataOpenCloseDialog open = new DataOpenCloseDialog();
		open.askName.setValue(true);
		open.action.setValue(EnumOpenCloseDialogAction.ALL);
		DataOpenCloseDialog other = new DataOpenCloseDialog();
		other.action.setValue(EnumOpenCloseDialogAction.ALL);
		assertArrayEquals(new byte[]{(byte) 0x83}, open.getData());
		assertArrayEquals(new byte[]{0x03}, other.getData());
		// and writing a frame without it leaves the flag that decoding compares against
		DataOpenCloseDialog asking = new DataOpenCloseDialog();
		asking.action.setValue(EnumOpenCloseDialogAction.ALL);
		asking.askName.setValue(true);
		byte[] sent = asking.getData();
		other.getData();
		DataOpenCloseDialog read = new DataOpenCloseDialog();
		read.action.fromBytes(sent);
		assertEquals(EnumOpenCloseDialogAction.ALL, read.action.getValue());

		// an offset of 128 or more, set after the logic address, sends balAsc
		DataWriteDoor door = new DataWriteDoor();
		door.logicAddress.setValue(4);
		door.offset.setValue(0x80);
		door.balAsc.getValue().tempoRelay.setValue(9);
		byte[] data = door.getData();
		assertEquals(9, data[data.length - door.name.length() - door.balAsc.length()]);

		// a text field with no maximum keeps the text it is given
		StringField text = new StringField(StringField.StringOption.TRIM);
		text.setValue(" any text ");
		assertEquals("any text", text.getValue());
		assertArrayEquals("any text".getBytes(), text.asBytes());
	}
}
