/*
 * Checks the jobs that cut a file into many frames: a firmware .tar.gz sent in blocks, the same
 * upload wrapped for RS-485 routing, and a WAV sound split across sound slots. It also covers
 * finding the kind of a firmware file and reading MOT and binary files. Inputs are built on the
 * fly in a temporary folder, the archive holding a 47-byte header entry followed by 5000 seeded
 * random bytes. build() returns false on a refusal, and the frames and messages are then read
 * through getChilds, getLastError and getInfo.
 */
package com.fenvodex.trames.files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.Crc;
import com.fenvodex.trames.Lecteurs_TTL_B2F.TrameUploadSound;
import com.fenvodex.trames.Lecteurs_TTL_B2F.TrameWriteSoundConfig;
import com.fenvodex.trames.RS485.TrameRoutageRS485;
import com.fenvodex.trames.ByteBufferLogger;
import com.fenvodex.trames.commun.TrameLoadFirmware;
import com.fenvodex.trames.commun.TrameWriteMemoryDump;
import com.fenvodex.trames.consts.Applications;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.SoundProperties;
import com.fenvodex.trames.dataDefinition.RS485.RS485RouteAddress;
import com.fenvodex.trames.dataDefinition.commun.DataLoadFirmware;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.ice.tar.TarEntry;
import com.ice.tar.TarOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.zip.Deflater;
import java.util.zip.GZIPOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MultiFrameJobTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Application header as MotFile reads it: sub-application, application, caption, version, date. */
	static byte[] header(int idApp) {
		byte[] header = new byte[47];
		// Byte 21 holds the application id, and bytes 22 to 46 hold 25 characters: the caption,
		// the version fv1234 and the date 01/02/2020 that the tests expect back.
		header[21] = (byte) idApp;
		System.arraycopy("CAPTION fv123401/02/2020 ".getBytes(), 0, header, 22, 25);
		return header;
	}

	File tarGz(int idApp) throws Exception {
		File file = folder.newFile("firmware.tar.gz");
		byte[] content = new byte[5000];
		// The fixed seed gives the same bytes on every run, and random content does not compress
		// away, so the archive spans more than one 2048-byte block.
		new Random(1).nextBytes(content);
		try (TarOutputStream tar = new TarOutputStream(new GZIPOutputStream(new FileOutputStream(file)))) {
			for (byte[] data : new byte[][]{header(idApp), content}) {
				// The entry name is chosen by size, because only the header array is 47 bytes
				// long.
				TarEntry entry = new TarEntry(data.length == 47 ? "header" : "app");
				entry.setSize(data.length);
				tar.putNextEntry(entry);
				tar.write(data);
				tar.closeEntry();
			}
		}
		return file;
	}

	TrameLoadFirmware firmwareUpload() throws Exception {
		// no application given (-2): the file type comes from the .tar.gz extension
		TrameLoadFirmware trame = new TrameLoadFirmware();
		trame.getRequest().fileName.setValue(tarGz(Applications.CENTRALE_CERBERE).getPath());
		return trame;
	}

	@Test
	public void firmwareUploadIsCutFromATarGzFile() throws Exception {
		TrameLoadFirmware trame = firmwareUpload();

		assertTrue(trame.build());
		assertTrue(trame.getMfile() instanceof TarGzFile);
		assertEquals(Applications.CENTRALE_CERBERE, trame.getMfile().getIdApp());
		assertEquals("fv1234", trame.getMfile().getVersion().toString());
		assertEquals("01/02/2020", trame.getMfile().getMotDate());

		// The parent frame carries the first block and its children carry the rest, so the parent
		// is put in front to walk all blocks in order.
		ArrayList<TrameLoadFirmware> frames = new ArrayList<>(trame.getChilds());
		frames.add(0, trame);
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		for (int i = 0; i < frames.size(); i++) {
			DataLoadFirmware request = frames.get(i).getRequest();
			assertEquals(3, request.offsetInterne.intValue()); // 2048-byte blocks
			// offset counts blocks from 0, while the last frame carries -1 instead; with three
			// frames the expected offsets would be 0, 1, -1.
			assertEquals(i < frames.size() - 1 ? i : -1, (int) request.offset.getValue());
			assertEquals(request.data.length(), request.nbreOctets.intValue());
			sent.write(request.data.asBytes());
		}
		// The joined blocks must equal the .tar.gz file byte for byte, because the archive is sent
		// as it is, not unpacked.
		assertArrayEquals(Files.readAllBytes(new File(trame.getRequest().fileName.getValue()).toPath()), sent.toByteArray());
	}

	@Test
	public void routedFirmwareUploadWrapsEachFrame() throws Exception {
		TrameRoutageRS485<TrameLoadFirmware> routed = new TrameRoutageRS485<>(firmwareUpload());
		routed.addAddress(new RS485RouteAddress(RS485RouteAddress.RS485Level.LVL0, 5));

		assertTrue(routed.build());
		assertEquals(routed.getEncTrame().getChilds().size(), routed.getChilds().size());

		// Child 0 wraps the second block, so its routed frame shows offset 1.
		TrameRoutageRS485 second = (TrameRoutageRS485) routed.getChilds().get(0);
		byte[] bytes = second.getBytes();
		// multi-point frame 0xFFA0, one managed address (idn 5), then the routed frame: type 0xFF8A,
		// offsetInterne 3, offset 1, 2048 bytes
		assertEquals("A0FF", ByteBufferLogger.toHexaString(Arrays.copyOfRange(bytes, 1, 3)));
		// Each 16-bit value is written low byte first, so offset 1 reads as 0100 and 2048 as 0008.
		assertEquals("10000580" + "8AFF" + "0300" + "0100" + "0008", ByteBufferLogger.toHexaString(Arrays.copyOfRange(bytes, 7, 19)));
	}

	@Test
	public void soundUploadIsCutFromAWavFile() throws Exception {
		// 4.5 s of a 440 Hz tone, 16-bit mono at 32 kHz: 72000 bytes once at 16 kHz on 8 bits
		int rate = 32000;
		// 44 header bytes, then rate * 9 bytes of samples: 288000 bytes, or 144000 16-bit samples,
		// which is 4.5 s at 32000 Hz.
		ByteBuffer wav = ByteBuffer.allocate(44 + rate * 9).order(ByteOrder.LITTLE_ENDIAN);
		wav.put("RIFF".getBytes()).putInt(36 + rate * 9).put("WAVEfmt ".getBytes()).putInt(16);
		// PCM format 1, one channel, 32000 Hz, a byte rate of rate * 2, a block align of 2 and 16
		// bits per sample, with a RIFF size of 36 plus the data size.
		wav.putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
		wav.put("data".getBytes()).putInt(rate * 9);
		for (int i = 0; i < rate * 9 / 2; i++) {
			wav.putShort((short) (16000 * Math.sin(2 * Math.PI * 440 * i / rate)));
		}
		File file = folder.newFile("sound.wav");
		try (OutputStream out = new FileOutputStream(file)) {
			out.write(wav.array());
		}

		TrameWriteSoundConfig trame = new TrameWriteSoundConfig();
		trame.getRequest().fileName.setValue(file.getPath());
		// soundNumbers is a bit mask, and 0x0004 is bit 2.
		trame.getRequest().soundNumbers.setValue(0x0004); // from sound 3

		assertTrue(trame.build());
		// 65472 bytes (248 pages of 264) in sound 3, the 6528 left (25 pages) in sound 4
		assertEquals(0x000C, trame.getRequest().soundNumbers.intValue());
		// 248 pages plus 25 pages gives 273 upload frames.
		assertEquals(273, trame.getChilds().size());
		assertEquals("Le son à envoyer a besoin des enplacements 3 à 4", trame.getLastError().getMessage());

		ByteArrayOutputStream sound4 = new ByteArrayOutputStream();
		for (AbstractTrame child : trame.getChilds()) {
			if (((TrameUploadSound) child).getRequest().sound.intValue() == 4) {
				sound4.write(((TrameUploadSound) child).getRequest().data.asBytes());
			}
		}
		SoundProperties properties = (SoundProperties) ((ObjectField) trame.getRequest().sound.getItem(1)).getValue();
		assertEquals(6528, properties.length.intValue());
		// The CRC-16 of the data of the frames sent to sound 4, joined in order, must match the
		// CRC stored in item 1 of the sound list.
		assertEquals(Crc.calc16(sound4.toByteArray()), properties.crc.getValue().shortValue());
	}

	@Test
	public void stm32MotFileIsFoundAfterTheMotAndRl78Tries() throws Exception {
		// STM32 image at 0x08000000, its header 0x200 further on
		byte[] image = new byte[0x240];
		System.arraycopy(header(0x02), 0, image, 0x200, 47);
		StringBuilder mot = new StringBuilder("S00600004844521B\n");
		for (int offset = 0; offset < image.length; offset += 16) {
			// Each S3 record holds the count 21 (4 address bytes, 16 data bytes and 1 checksum),
			// the address 0x08000000 + offset, and 16 image bytes; the 0x240 image bytes make 36
			// records.
			ByteBuffer record = ByteBuffer.allocate(21).put((byte) 21).putInt(0x08000000 + offset).put(image, offset, 16);
			int sum = 0;
			mot.append("S3");
			for (byte b : record.array()) {
				mot.append(String.format("%02X", b));
				sum += b;
			}
			// The checksum is the ones' complement of the low byte of the sum of the count,
			// address and data bytes; adding signed bytes leaves that low byte unchanged.
			mot.append(String.format("%02X%n", ~sum & 0xFF));
		}
		mot.append("S70508000000F2\n");
		File file = folder.newFile("firmware.mot");
		Files.write(file.toPath(), mot.toString().getBytes());

		// With no application given, the file kind has to come from the content; the expected id
		// 0x02 is the one written at byte 21 of the header inside the image.
		FirmwareFile firmware = Applications.getFirmwareFile(Applications.UNKNOW, file.getPath());

		assertTrue(firmware instanceof MotSTM32File);
		assertEquals(0x02, firmware.getIdApp());
		assertEquals("01/02/2020", firmware.getMotDate());
	}

	@Test
	public void memoryDumpOfAFileThatNoLongerLoadsFails() throws Exception {
		TrameWriteMemoryDump trame = new TrameWriteMemoryDump();
		trame.getRequest().idApplication.setValue(Applications.CENTRALE_CERBERE);
		trame.getRequest().fileName.setValue(tarGz(Applications.CENTRALE_CERBERE).getPath());
		assertTrue(trame.build());

		// The new path names a file that was never created, so building again with the same other
		// settings must fail.
		trame.getRequest().fileName.setValue(new File(folder.getRoot(), "missing.tar.gz").getPath());
		assertFalse(trame.build());
	}

	@Test
	public void motFileWithARecordCountLineIsRead() throws Exception {
		MotFile mot = new MotFile();
		// One S1 record of 16 data bytes, then an S5 record count and an S9 end record; only the
		// S1 data may end up in getData.
		mot.loadFromString("S00600004844521B\nS1130000000102030405060708090A0B0C0D0E0F74\nS5030001FB\nS9030000FC\n");

		assertEquals(16, mot.getData().length);
	}

	@Test
	public void soundUploadOfAnUnsupportedWavFails() throws Exception {
		// IEEE float (format 3) is refused
		ByteBuffer wav = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
		wav.put("RIFF".getBytes()).putInt(36).put("WAVEfmt ".getBytes()).putInt(16);
		wav.putShort((short) 3).putShort((short) 1).putInt(8000).putInt(32000).putShort((short) 4).putShort((short) 32);
		wav.put("data".getBytes()).putInt(0);
		File file = folder.newFile("float.wav");
		Files.write(file.toPath(), wav.array());

		TrameWriteSoundConfig trame = new TrameWriteSoundConfig();
		trame.getRequest().fileName.setValue(file.getPath());
		trame.getRequest().soundNumbers.setValue(0x0001);

		assertFalse(trame.build());
		assertTrue(trame.getInfo().startsWith("PCM 32 bits, 8000 Hz"));
	}

	/**
	 * The timeout fails the test if reading the plain or cut-short input loops instead of
	 * returning.
	 */
	@Test(timeout = 20000)
	public void binaryFileKeepsItsFirstTarEntryAndDataThatIsNotCompressed() throws Exception {
		ByteArrayOutputStream archive = new ByteArrayOutputStream();
		// A plain tar with no gzip layer and a single 47-byte entry; unTar must leave exactly that
		// entry's bytes.
		try (TarOutputStream tar = new TarOutputStream(archive)) {
			TarEntry entry = new TarEntry("header");
			entry.setSize(47);
			tar.putNextEntry(entry);
			tar.write(header(Applications.CENTRALE_CERBERE));
			tar.closeEntry();
		}
		BinaryFile file = new BinaryFile();
		file.setData(archive.toByteArray());
		file.unTar();
		assertArrayEquals(header(Applications.CENTRALE_CERBERE), file.getData());

		// neither GZip nor zlib, then a zlib stream cut short
		Deflater deflater = new Deflater();
		deflater.setInput(new byte[5000]);
		deflater.finish();
		// 5000 zero bytes deflate to far less than 100 bytes, so one deflate call writes the whole
		// zlib stream, and length is its size.
		byte[] zlib = new byte[100];
		int length = deflater.deflate(zlib);
		// Dropping the last 4 bytes removes the zlib Adler-32 trailer; for both inputs, unCompress
		// must leave the data as it was.
		for (byte[] data : new byte[][]{"plain text".getBytes(), Arrays.copyOf(zlib, length - 4)}) {
			file.setData(data);
			file.unCompress();
			assertArrayEquals(data, file.getData());
		}
	}
}
