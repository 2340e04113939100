/*
 * Exercises whole-frame round trips: requests built to bytes and parsed back, and a sample answer
 * given as hex and decoded field by field, along with refusals and edge cases. In the frames
 * checked here, byte 0 is the start code, bytes 1–2 are the type and bytes 3–4 the total length,
 * both low byte first. The last byte is a check that reading verifies. Text fields are compared
 * after trimming and dropping NUL characters, so only the text is checked.
 */
package com.fenvodex.trames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvodex.trames.dataDefinition.cerbere.DataSQLAnswer;
import com.fenvodex.trames.dataDefinition.commun.DataGetSetDateTimeAnswer;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataReaderDoor;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataReaderDoor.EnumAuthorizedFormat;
import com.fenvodex.trames.commun.TrameLogin;
import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.errors.TrameCrcError;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.i2voice.TrameReadPlatine;
import com.fenvodex.trames.i2voice.TrameWritePlatine;
import com.fenvodex.trames.srvAlarm.TrameJsonRpcGateway;
import com.fenvodex.trames.srvAlarm.answer.TrameJsonRpcGatewayAnswer;

import java.util.Arrays;

import org.junit.Test;

public class AbstractTrameTest {

	/** The sample answer of i2voice/TrameReadPlatine.main. */
	static final String READ_PLATINE_ANSWER = "556D57CC00010211FF0300DC03011414506C6174696E6520464200000000000000000000000000000000000000000000001E0100000000000000000000000000000000000000000000000000000000000000000000000000009876542FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00002A000000000000000000000000000000FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF77FCB449FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF2A";

	@Test
	public void requestBuiltToBytesIsReadBackIntoItsFields() {
		TrameWritePlatine sent = new TrameWritePlatine();
		sent.getRequest().version.setValue(2);
		sent.getRequest().logicAddress.setValue(170);
		sent.getRequest().timeRing.setValue(238);
		sent.getRequest().name.setValue("platine");
		sent.getRequest().codeSite.setValue("EEFFEEFF");

		byte[] bytes = sent.getBytes();

		assertEquals(0x55, bytes[0] & 0xFF);
		// The low byte comes first, so the type is rebuilt as bytes[2] << 8 | bytes[1].
		assertEquals(0x576E, ((bytes[2] & 0xFF) << 8) | (bytes[1] & 0xFF));
		// The length counts the whole frame, header and check included, so it must equal the array
		// length.
		assertEquals(bytes.length, ((bytes[4] & 0xFF) << 8) | (bytes[3] & 0xFF));

		TrameWritePlatine received = new TrameWritePlatine();
		assertTrue(received.fromBytes(bytes));
		// Masking with 0xFF compares 170 and 238, both above 127, as unsigned whether the field
		// gives them back as a signed byte or not.
		assertEquals(170, received.getRequest().logicAddress.getValue() & 0xFF);
		assertEquals(238, received.getRequest().timeRing.getValue() & 0xFF);
		assertEquals("platine", received.getRequest().name.getValue().trim().replace("\0", ""));
		assertEquals("EEFFEEFF", received.getRequest().codeSite.getValue());
	}

	@Test
	public void answerFieldsAreReadInWireOrder() throws Exception {
		TrameReadPlatine trame = new TrameReadPlatine();

		// setAnswerValuesFromTrame reports success as a boolean, and asserting it first makes a
		// refused frame fail here rather than at a field check.
		assertTrue(trame.setAnswerValuesFromTrame(TrameTools.toBytes(READ_PLATINE_ANSWER)));
		assertEquals(1, trame.getAnswer().errorCode.getValue().intValue());
		assertEquals(2, trame.getAnswer().version.getValue().intValue());
		assertEquals(0x11, trame.getAnswer().mode.getValue().intValue());
		assertEquals("Platine FB", trame.getAnswer().name.getValue().trim().replace("\0", ""));
	}

	@Test
	public void badCheckIsRefusedWithTheBundleMessage() throws Exception {
		byte[] bytes = TrameTools.toBytes(READ_PLATINE_ANSWER);
		// Flipping the lowest bit turns the sample's closing 0x2A into 0x2B, so the received check
		// no longer matches the computed one, as the expected message states.
		bytes[bytes.length - 1] ^= 0x01;
		TrameReadPlatine trame = new TrameReadPlatine();

		assertFalse(trame.setAnswerValuesFromTrame(bytes));
		assertTrue(trame.getLastError() instanceof TrameCrcError);
		assertEquals("CRC 0x2B reçu, 0x2A attendu", trame.getLastError().getMessage());
	}

	@Test
	public void shortOrEmptyAnswerFieldsAreRead() {
		// an SQL result shorter than its 256 bytes, ended by its zero
		DataSQLAnswer sql = new DataSQLAnswer();
		sql.setData(new byte[]{1, 0, 0, 'o', 'k', 0});
		assertEquals("ok", sql.result.getValue());

		// a clock answer of zeros, as an empty date is written
		DataGetSetDateTimeAnswer clock = new DataGetSetDateTimeAnswer();
		clock.setData(new byte[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
		assertTrue(clock.dateTime.isEmpty());
	}

	@Test
	public void twoByteBitsAreReadBackInTheOrderTheyAreWritten() {
		DataReaderDoor sent = new DataReaderDoor();
		// Only FORMAT_26BITS is cleared and FORMAT_58BITS is left as it was. After the round trip
		// the first must read unset and the second set, which fails if the bits of the two bytes
		// come back in a different order from the one they were written in.
		sent.wiegandAuthorizedFormat.setEnumValue(false, EnumAuthorizedFormat.FORMAT_26BITS);

		ObjectField<DataReaderDoor> read = new ObjectField<>(new DataReaderDoor());
		// One ObjectField serialises the sent object, and a second one around a fresh
		// DataReaderDoor parses those bytes into it.
		read.fromBytes(new ObjectField<>(sent).asBytes());
		assertFalse(read.getValue().wiegandAuthorizedFormat.isSet(EnumAuthorizedFormat.FORMAT_26BITS));
		assertTrue(read.getValue().wiegandAuthorizedFormat.isSet(EnumAuthorizedFormat.FORMAT_58BITS));
	}

	@Test
	public void multicastAndMacRequestsAreReadBackWithTheirDataAndNumber() {
		TrameLogin multicast = new TrameLogin("1234");
		multicast.setProtocol(Protocols.MULTI_POINTS);
		// Both frames go through getBytes and a fresh TrameLogin's fromBytes, so the password and
		// the frame number come out right only if parsing reads the multicast and MAC data just as
		// they were written.
		multicast.setTarget(AbstractTrame.TGR_MULTICAST);
		multicast.addMulticastUnit(14);
		TrameLogin received = new TrameLogin();
		assertTrue(received.fromBytes(multicast.getBytes()));
		assertEquals("1234", received.getRequest().password.getValue().replace("\0", ""));

		TrameLogin mac = new TrameLogin("1234");
		mac.setProtocol(Protocols.MAC);
		mac.setTrameNum((short) 7);
		received = new TrameLogin();
		assertTrue(received.fromBytes(mac.getBytes()));
		assertEquals(7, received.getTrameNum());
	}

	@Test
	public void answerAfterThe0xFFPrefixIsReadInWireOrder() throws Exception {
		TrameReadPlatine trame = new TrameReadPlatine();

		// Puts one 0xFF byte in front of the same sample answer, and the decoded values must still
		// match those of the answer without it.
		assertTrue(trame.setAnswerValuesFromTrame(TrameTools.toBytes("FF" + READ_PLATINE_ANSWER)));
		assertEquals(1, trame.getAnswer().errorCode.getValue().intValue());
		assertEquals(0x11, trame.getAnswer().mode.getValue().intValue());
	}

	@Test
	public void eachOfSeveralAnswersIsGivenBackWithItsOwnLength() throws Exception {
		TrameJsonRpcGateway call = new TrameJsonRpcGateway();
		call.getRequest().json.setValue("{\"id\":1,\"method\":\"user.check\"}");
		byte[][] received = new byte[2][];
		String[] results = {"{\"id\":1}", "{\"id\":1,\"result\":[\"a longer answer\"]}"};
		for (int i = 0; i < 2; i++) {
			TrameJsonRpcGatewayAnswer reply = new TrameJsonRpcGatewayAnswer();
			reply.getRequest().errCode.setValue(1);
			reply.getRequest().json.setValue(results[i]);
			received[i] = reply.getBytes();
			assertTrue(call.setAnswerValuesFromTrame(received[i]));
		}

		// Asks for the answers in reverse order, so answer 0 is fetched after answer 1 was
		// received last, and each must keep its own length and content.
		for (int i : new int[]{1, 0}) {
			byte[] bytes = call.getBytesAnswer(i);
			assertEquals(received[i].length, bytes.length);
			assertEquals(bytes.length, ((bytes[4] & 0xFF) << 8) | (bytes[3] & 0xFF));
			// Compares from byte 5 up to the check byte, which is left out, so only the part after
			// the length field is compared.
			assertArrayEquals(Arrays.copyOfRange(received[i], 5, bytes.length - 1), Arrays.copyOfRange(bytes, 5, bytes.length - 1));
		}
	}
}
