/*
 * Checks that a sound configuration answer whose sound mask is 0 still reads its sound bound and
 * yields an empty list of sounds.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvodex.trames.TrameTools;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.SoundBound;

import org.junit.Test;

public class TrameReadSoundConfigTest {

	@Test
	public void answerWithoutSoundIsReadWithItsBlockOfSounds() throws Exception {
		TrameReadSoundConfig trame = new TrameReadSoundConfig();

		// 0x280D: errorCode 1, version 1, internal 0, bound 0x01, flash 0x0F, no sound (mask 0)
		assertTrue(trame.setAnswerValuesFromTrame(TrameTools.toBytes("550D280D00010100010F000073")));

		// The bound byte from the frame reads as SOUNDS_1_16.
		assertEquals(SoundBound.SOUNDS_1_16, trame.getAnswer().soundBound.getValue());
		// A mask with no bit set gives no sound items rather than a read error.
		assertEquals(0, trame.getAnswer().sounds.getValue().sound.getItemCount());
	}
}
