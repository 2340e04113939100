package com.fenvodex.trames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.commun.answer.TrameSetPasswordAnswer;
import com.fenvodex.trames.consts.Applications;
import com.fenvodex.trames.dataDefinition.commun.DataOpenCloseDialogAnswer;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataPeriod;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataUnit;
import com.fenvodex.trames.dataDefinition.ipUnit.data.EnumMonth;
import com.fenvodex.trames.dataDefinition.ipUnit.data.EnumNumDay;
import com.fenvodex.trames.i2voice.answer.TrameOpenCloseDialogAnswer;

import org.junit.Test;

public class UnserializeTest {

	/** The sample answer of i2voice/TrameReadResident.main. */
	static final String OPEN_DIALOG_ANSWER = "558157360001905742FFFF66423130323032312F30332F3230313800000000506C6174696E65204F470000000000007213002E18DCF5";

	@Test
	public void unknownBytesAreReadIntoTheFrameClassOfTheirType() {
		// The caller names no frame class, so the class of the returned frame is the first thing
		// checked, and the casts below run only once it holds.
		AbstractTrame trame = TrameUndefined.unserialize(OPEN_DIALOG_ANSWER);

		assertTrue(trame instanceof TrameOpenCloseDialogAnswer);
		DataOpenCloseDialogAnswer answer = ((TrameOpenCloseDialogAnswer) trame).getRequest();
		assertEquals(1, answer.returnCode.intValue());
		assertEquals("i2Voice 2 lignes BLE", Applications.asText(answer.idApplication.intValue(), answer.idSApp.intValue()));
		assertEquals("fB1020", answer.version.getValue());
		assertEquals("21/03/2018", answer.dateVersion.getValue());
		// The name field can be wider than its text, so only the trimmed value is compared.
		assertEquals("Platine OG", answer.name.getValue().trim());
		assertEquals("72:13:00:2E:18:DC", answer.macAdresse.toString());

		// a multi-point answer (0xFF85), whose check is a CRC-16
		trame = TrameUndefined.unserialize("1185FF0A007E0901A94B");
		assertEquals(1, ((TrameSetPasswordAnswer) trame).getRequest().returnCode.intValue());
	}

	@Test
	public void bytesOfAnUnknownTypeOrWithABadCheckGiveNoFrame() {
		// 0xFFF0 is registered to commun.TrameReadWriteMac, a class that does not exist
		assertNull(ListTrameClass.findByRequestCode(0xFFF0));
		assertNull(TrameUndefined.unserialize("55F0FF0700015C"));
		// Changing the last byte breaks the check, so even a frame of a known type gives null.
		assertNull(TrameUndefined.unserialize(OPEN_DIALOG_ANSWER.replaceAll("F5$", "F4")));
	}

	@Test
	public void packedRecordBytesAreReadBackIntoTheirFields() {
		DataUnit sent = new DataUnit();
		sent.winterMonth.setValue(EnumMonth.NOVEMBER);
		sent.winterDayNum.setValue(EnumNumDay.SECOND_DAY);

		DataUnit read = new DataUnit();
		// Only the packed record's bytes are copied, yet the month and day come back: both fields
		// live in that one record.
		read.manageWinter1.fromBytes(sent.manageWinter1.asBytes());

		assertEquals(EnumMonth.NOVEMBER, read.winterMonth.getValue());
		assertEquals(EnumNumDay.SECOND_DAY, read.winterDayNum.getValue());
		// dhcp, dns, upnp and incoming calls are all on by default
		assertEquals(0x0F, read.configNetwork.intValue());

		// an unfilled setup byte has no period type
		DataPeriod period = new DataPeriod();
		// All bits set, as in unwritten memory.
		period.setup.fromBytes(new byte[]{(byte) 0xFF});
		assertEquals(DataPeriod.EnumPeriodType.NOT_USED, period.type.getValue());
	}
}
