/*
 * Checks how a frame reads the return code of an answer and how it reports errors. It covers a
 * valid answer that carries an error code and its text, and the refusal of a short frame, of a
 * wrong declared length and of another message type, each through getLastError. It also covers the
 * 0xFF code of an answer not yet received, and checks that every code and application constant has
 * a text. Answers are built by setting the return code on a fresh answer object and taking its
 * bytes.
 */
package com.fenvodex.trames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.fenvodex.trames.Lecteurs_TTL_B2F.TrameReadConfig;
import com.fenvodex.trames.Lecteurs_TTL_B2F.answer.TrameReadConfigAnswer;
import com.fenvodex.trames.commun.TrameSetPassword;
import com.fenvodex.trames.commun.answer.TrameLoginAnswer;
import com.fenvodex.trames.commun.answer.TrameSetPasswordAnswer;
import com.fenvodex.trames.consts.Applications;
import com.fenvodex.trames.consts.ReturnCode;
import com.fenvodex.trames.consts.ReturnCodeDesfire;
import com.fenvodex.trames.errors.TrameLengthError;
import com.fenvodex.trames.errors.TrameReturnCodeError;
import com.fenvodex.trames.errors.TrameTypeError;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;

public class AnswerErrorTest {

	/**
	 * Builds the bytes of a set-password answer that carries only the given return code.
	 */
	static byte[] setPasswordAnswer(int returnCode) {
		TrameSetPasswordAnswer answer = new TrameSetPasswordAnswer();
		answer.getRequest().returnCode.setValue(returnCode);
		return answer.getBytes();
	}

	@Test
	public void errorReturnCodeIsReadWithItsText() throws Exception {
		TrameSetPassword trame = new TrameSetPassword();

		// A non-zero code still parses: the frame is valid and carries its error.
		assertTrue(trame.setAnswerValuesFromTrame(setPasswordAnswer(0x10)));
		assertTrue(trame.getAnswer().isValid());
		assertEquals(0x10, trame.getAnswer().getErrorCode());
		assertEquals("Mot de passe erroné (0x10)", trame.getAnswer().getErrorStr());
		// The exception message puts the code first, then the text without the hex suffix.
		assertEquals("Code retour 0x10 : Mot de passe erroné", new TrameReturnCodeError(trame, trame.getAnswer().getErrorCode()).getMessage());
	}

	@Test
	public void shortFrameAndOtherTypeAreRefusedWithTheirMessage() throws Exception {
		TrameSetPassword trame = new TrameSetPassword();

		// Cut to 6 bytes, one short of the 7 this answer takes, so the length check refuses it.
		assertFalse(trame.setAnswerValuesFromTrame(Arrays.copyOf(setPasswordAnswer(1), 6)));
		assertTrue(trame.getLastError() instanceof TrameLengthError);
		assertEquals("Longueur de trame 6 reçue, 7 attendue", trame.getLastError().getMessage());

		byte[] declaredFive = setPasswordAnswer(1);
		// Byte 3 holds the declared length, and 5 disagrees with the 7 bytes received.
		declaredFive[3] = 5;
		assertFalse(trame.setAnswerValuesFromTrame(declaredFive));
		assertEquals("Longueur de trame 5 invalide (7 octets reçus)", trame.getLastError().getMessage());

		TrameLoginAnswer login = new TrameLoginAnswer();
		login.getRequest().returnCode.setValue(1);
		// A login answer has a well-formed frame but another message type.
		assertFalse(trame.setAnswerValuesFromTrame(login.getBytes()));
		assertTrue(trame.getLastError() instanceof TrameTypeError);
		assertEquals("Type de message 0xFF83 reçu, 0xFF85 attendu", trame.getLastError().getMessage());
	}

	@Test
	public void noAnswerYetAndReturnCode0xFFAreNotValid() throws Exception {
		TrameReadConfig trame = new TrameReadConfig();

		// 0xFF is the "no answer" code that an answer starts with
		assertEquals((byte) 0xFF, trame.getAnswer().getErrorCode());
		assertEquals("Erreur inconnue (0xff)", trame.getAnswer().getErrorStr());

		TrameReadConfigAnswer answer = new TrameReadConfigAnswer();
		answer.getRequest().errorCode.setValue(0xFF);
		// A received 0xFF counts as informed, yet isValid stays false.
		assertTrue(trame.setAnswerValuesFromTrame(answer.getBytes()));
		assertTrue(trame.getAnswer().isInformed());
		assertFalse(trame.getAnswer().isValid());
	}

	@Test
	public void eachCodeAndApplicationTheLibraryNamesHasItsText() throws Exception {
		for (Field code : ReturnCode.class.getFields()) {
			// getShort(null) reads each public static constant, and the constant's name is the
			// assertion message, so a failure names it.
			assertNotEquals(code.getName(), "", ReturnCode.asText(code.getShort(null), true, false));
		}
		for (Field code : ReturnCodeDesfire.class.getFields()) {
			assertNotEquals(code.getName(), "", ReturnCodeDesfire.asText(code.getShort(null), true, false));
		}
		for (Field application : Applications.class.getFields()) {
			// A named application must never fall back to the "Application inconnue (" text.
			assertFalse(application.getName(), Applications.asText(application.getInt(null)).startsWith("Application inconnue ("));
		}
	}
}
