package com.fenvodex.trames;

import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.dataDefinition.TrameField;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Helpers shared by the frames.
 */
public class TrameTools {

	private static final ITramesList TRAMES = new GeneratedTramesInformations();

	/**
	 * @param hex hexadecimal digits, two per byte; blanks are ignored
	 * @return the bytes
	 */
	public static byte[] toBytes(String hex) {
		hex = hex.replaceAll("\\s", "");
		byte[] bytes = new byte[hex.length() / 2];

		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}

		return bytes;
	}

	/**
	 * On Android, reflection does not give fields in their declaration order.
	 */
	public static boolean isAndroid() {
		return System.getProperty("java.vm.name", "").contains("Dalvik");
	}

	/**
	 * Sorts the fields in their wire order: by {@link TrameField#order()} when the fields give one,
	 * otherwise in the order that {@link GeneratedTramesInformations} lists for the class. Fields
	 * that neither places keep their relative order, after the others.
	 */
	public static void sortFieldList(Class clazz, Field[] fields) {
		boolean byOrder = false;

		for (Field field : fields) {
			TrameField annotation = field.getAnnotation(TrameField.class);
			byOrder |= annotation != null && annotation.order() != 0;
		}

		if (byOrder) {
			Arrays.sort(fields, Comparator.comparingLong(f -> {
				TrameField annotation = f.getAnnotation(TrameField.class);
				return annotation != null ? annotation.order() : 0;
			}));
		} else {
			List<String> order = Arrays.asList(TRAMES.getOrderFields(clazz));

			if (!order.isEmpty()) {
				Arrays.sort(fields, Comparator.comparingInt(f -> {
					int index = order.indexOf(f.getName());
					return index < 0 ? order.size() : index;
				}));
			}
		}
	}

	/**
	 * @param protocol the protocol, or null for any protocol
	 * @return true when the byte can start a frame of the protocol: its two top bits are the
	 * protocol's and its lowest bit is set
	 */
	public static boolean isStartCode(byte b, Protocols protocol) {
		return (protocol == null || (b & 0xC0) == (protocol.getValue() & 0xFF)) && (b & 0x01) == 0x01;
	}

	/**
	 * @return the frame number held in bits 2-3 of a start code
	 */
	public static short getTrameNumFromStartCode(byte startCode) {
		return (short) ((startCode & 0x0C) >> 2);
	}
}
