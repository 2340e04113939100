/*
 * Checks event frames sent by devices. A door-state event is read, and its acknowledgement echoes
 * the event's fields. A PIO badge event is acknowledged with its own message type.
 */
package com.fenvodex.trames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvodex.trames.Lecteurs_TTL_B2F.TrameDoorStateChange;
import com.fenvodex.trames.Lecteurs_TTL_B2F.TrameDoorStateChangeAck;

import org.junit.Test;

public class DeviceEventTest {

	@Test
	public void doorStateEventIsReadAndAcknowledged() {
		TrameDoorStateChange event = new TrameDoorStateChange();

		// event 0x2809: version 0, door 2, infos 0x05, analog 0x80
		event.setData(TrameTools.toBytes("5509280A0000020580F9"));

		assertTrue(event.isValid());
		// The door index is read from the event's data set above.
		assertEquals(2, event.getRequest().doorIndex.intValue());

		AbstractTrame ack = event.getAckTrame();
		// getAckTrame builds the matching acknowledgement frame.
		assertTrue(ack instanceof TrameDoorStateChangeAck);
		// ack 0x2808: errorCode 0, version 0, then the event's door, infos and analog
		assertEquals("5508280B00" + "0000020580" + "F9", ByteBufferLogger.toHexaString(ack.getBytes()));
	}

	@Test
	public void pioBadgeEventIsAcknowledgedWithThePioCode() {
		// The acknowledgement is taken from a fresh event with no data set.
		AbstractTrame ack = new com.fenvodex.trames.PIO.TrameBadgeIdentification().getAckTrame();

		assertEquals(0x220A, ack.getMessageType());
	}
}
