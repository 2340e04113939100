/*
 * Checks decoding from raw bytes: whole frames identified from hex text, and packed fields read
 * back into the values they hold. TrameUndefined.unserialize picks the frame class from the bytes
 * and returns null when no class is found for the type or the check fails. The field tests mostly
 * encode one object with asBytes, then feed the bytes to fromBytes or setData on a fresh object.
 */
package com.fenvodex.trames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvodex.trames.cerbere.TrameReadFile;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.commun.answer.TrameSetPasswordAnswer;
import com.fenvodex.trames.consts.Applications;
import com.fenvodex.trames.dataDefinition.cerbere.filename.CerbereFilenameField;
import com.fenvodex.trames.dataDefinition.cerbere.filename.EnumFileTypeUTL;
import com.fenvodex.trames.dataDefinition.commun.DataOpenCloseDialogAnswer;
import com.fenvodex.trames.dataDefinition.commun.DataReadWriteComServerAnswer;
import com.fenvodex.trames.dataDefinition.commun.EnumIpTargetUDP;
import com.fenvodex.trames.dataDefinition.ipUnit.DataNetworkDetection;
import com.fenvodex.trames.dataDefinition.ipUnit.DataNetworkDetectionAnswer;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataPeriod;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataUnit;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataUnitNetworkDetection;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataUnitNetworkDetectionIP;
import com.fenvodex.trames.dataDefinition.ipUnit.data.EnumMonth;
import com.fenvodex.trames.dataDefinition.ipUnit.data.EnumNumDay;
import com.fenvodex.trames.dataDefinition.microLE.DataReadPlatineAnswer;
import com.fenvodex.trames.dataDefinition.microLE.DataWritePlatine;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumTypePlatine;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.i2voice.answer.TrameOpenCloseDialogAnswer;
import com.fenvodex.trames.ipUnit.TrameEncapsulating;

import java.nio.ByteBuffer;

import org.junit.Test;

public class UnserializeTest {

	/** The sample answer of i2voice/TrameReadResident.main. */
	static final String OPEN_DIALOG_ANSWER = "558157360001905742FFFF66423130323032312F30332F3230313800000000506C6174696E65204F470000000000007213002E18DCF5";

	@Test
	public void unknownBytesAreReadIntoTheFrameClassOfTheirType() {
		// unserialize takes hex text and returns a frame of the class matching the bytes, and the
		// cast below relies on the instanceof check passing first.
		AbstractTrame trame = TrameUndefined.unserialize(OPEN_DIALOG_ANSWER);

		assertTrue(trame instanceof TrameOpenCloseDialogAnswer);
		DataOpenCloseDialogAnswer answer = ((TrameOpenCloseDialogAnswer) trame).getRequest();
		assertEquals(1, answer.returnCode.intValue());
		// Applications.asText names the application from the pair of ids read out of the answer.
		assertEquals("i2Voice 2 lignes BLE", Applications.asText(answer.idApplication.intValue(), answer.idSApp.intValue()));
		assertEquals("fB1020", answer.version.getValue());
		assertEquals("21/03/2018", answer.dateVersion.getValue());
		assertEquals("Platine OG", answer.name.getValue().trim());
		assertEquals("72:13:00:2E:18:DC", answer.macAdresse.toString());

		// a multi-point answer (0xFF85), whose check is a CRC-16
		trame = TrameUndefined.unserialize("1185FF0A007E0901A94B");
		assertEquals(1, ((TrameSetPasswordAnswer) trame).getRequest().returnCode.intValue());

		// a file read wrapped for an IP unit has its answer under the answer's type
		TrameEncapsulating<TrameReadFile> carried = new TrameEncapsulating<>(new TrameReadFile());
		// No bytes are parsed here: the number is the one the freshly built wrapper's answer
		// holds, masked to 16 unsigned bits.
		assertEquals(0x2927, carried.getAnswer().numMsg.intValue() & 0xFFFF);
	}

	@Test
	public void bytesOfAnUnknownTypeOrWithABadCheckGiveNoFrame() {
		// 0xFFF0 is registered to commun.TrameReadWriteMac, a class that does not exist
		assertNull(ListTrameClass.findByRequestCode(0xFFF0));
		// Bytes carrying that same code as their type, so unserialize has no class to build and
		// returns null.
		assertNull(TrameUndefined.unserialize("55F0FF0700015C"));
		// The anchored regex changes only the final byte, F5 to F4, so the frame is refused on its
		// check alone.
		assertNull(TrameUndefined.unserialize(OPEN_DIALOG_ANSWER.replaceAll("F5$", "F4")));
	}

	@Test
	public void packedRecordBytesAreReadBackIntoTheirFields() {
		DataUnit sent = new DataUnit();
		sent.winterMonth.setValue(EnumMonth.NOVEMBER);
		sent.winterDayNum.setValue(EnumNumDay.SECOND_DAY);

		DataUnit read = new DataUnit();
		// Only manageWinter1's bytes are carried over, so reading back both the month and the day
		// shows that both are packed inside that one field.
		read.manageWinter1.fromBytes(sent.manageWinter1.asBytes());

		assertEquals(EnumMonth.NOVEMBER, read.winterMonth.getValue());
		assertEquals(EnumNumDay.SECOND_DAY, read.winterDayNum.getValue());
		// dhcp, dns, upnp and incoming calls are all on by default
		assertEquals(0x0F, read.configNetwork.intValue());

		// an unfilled setup byte has no period type
		DataPeriod period = new DataPeriod();
		period.setup.fromBytes(new byte[]{(byte) 0xFF});
		assertEquals(DataPeriod.EnumPeriodType.NOT_USED, period.type.getValue());

		// a 2-voice platine's display byte, as DataWritePlatine packs it
		DataWritePlatine settings = new DataWritePlatine();
		settings.button4.setValue(true);
		settings.uppercase.setValue(true);
		settings.ledvar.setValue(true);
		DataReadPlatineAnswer platine = new DataReadPlatineAnswer();
		platine.type.setValue(EnumTypePlatine.PLATINE_2VOICE);
		// settings.interne3 is the byte the three setters above pack. It is copied to index 1 of
		// an otherwise zero 98-byte buffer, which the answer's interne3.fromBytes then reads.
		byte[] display = new byte[98];
		display[1] = settings.interne3.getValue();
		platine.interne3.fromBytes(display);
		assertTrue(platine.button4.getValue());
		assertTrue(platine.uppercase.getValue());
		assertTrue(platine.ledvar.getValue());

		// the protocol bit of a com server answer
		DataReadWriteComServerAnswer server = new DataReadWriteComServerAnswer();
		// A single byte of 1 must decode as not TCP, with a multicast target.
		server.infoIP.fromBytes(new byte[]{1});
		assertFalse(server.isTCP.getValue());
		assertEquals(EnumIpTargetUDP.MULTICAST, server.ipTarget.getValue());

		// a file name, from the 12 characters it is written as
		CerbereFilenameField name = new CerbereFilenameField();
		name.getValue().fileId.setValue(0x2A);
		name.getValue().fileUTL.setValue(EnumFileTypeUTL.BDD_FLASH);
		name.getValue().options.setValue(1L);
		CerbereFilenameField readName = new CerbereFilenameField();
		readName.fromBytes(name.asBytes());
		// Encoding, parsing and encoding again must give the same 12 characters, which shows that
		// the id, type and options set above survive a parse.
		assertEquals("F00012A10110", new String(readName.asBytes()));

		// the IP units of the internal database are read as IP units
		DataNetworkDetectionAnswer detection = new DataNetworkDetectionAnswer();
		byte[] unit = new ObjectField<DataUnitNetworkDetection>(new DataUnitNetworkDetectionIP()).asBytes();
		// The buffer is sized to exactly five prefix bytes plus the unit, so array() gives setData
		// the whole answer with no trailing zeros.
		ByteBuffer answer = ByteBuffer.allocate(5 + unit.length).put(new byte[]{1, 0, 5, 0, 1}).put(unit);
		detection.setData(answer.array());
		assertEquals(DataNetworkDetection.EnumType.INTERNAL_IP_UNIT_STATE_BDD, detection.type.getValue());
		assertEquals(1, detection.data.getItemCount());
		// The item must come back as the IP subclass, not only as the DataUnitNetworkDetection
		// type the ObjectField was declared with.
		assertTrue(detection.data.getItem(0).getValue() instanceof DataUnitNetworkDetectionIP);
	}
}
