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
		// A null string throws NullPointerException here. Blanks may fall anywhere, even inside a
		// byte.
		hex = hex.replaceAll("\\s", "");
		// An odd trailing digit is dropped: "ABC" gives one byte.
		byte[] bytes = new byte[hex.length() / 2];

		for (int i = 0; i < bytes.length; i++) {
			// Example: "0A ff" gives 0x0A and (byte) 0xFF, which is -1. A non-hex digit throws
			// NumberFormatException.
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}

		return bytes;
	}

	/**
	 * On Android, reflection does not give fields in their declaration order.
	 */
	public static boolean isAndroid() {
		// If the property is missing, the default "" makes this false.
		return System.getProperty("java.vm.name", "").contains("Dalvik");
	}

	/**
	 * Sorts the fields in their wire order: by {@link TrameField#order()} when the fields give one,
	 * otherwise class by class, superclass first, each class's fields in the order that
	 * {@link GeneratedTramesInformations} lists for it (it lists only the fields a class declares).
	 * Fields that neither places keep their relative order, after the others of their class.
	 */
	public static void sortFieldList(Class clazz, Field[] fields) {
		boolean byOrder = false;

		for (Field field : fields) {
			TrameField annotation = field.getAnnotation(TrameField.class);
			// A single field with a non-zero order switches the whole array to order sorting.
			byOrder |= annotation != null && annotation.order() != 0;
		}

		if (byOrder) {
			// Fields with no order sort as 0. Arrays.sort is stable for objects, so equal keys
			// keep their order.
			Arrays.sort(fields, Comparator.comparingLong(f -> {
				TrameField annotation = f.getAnnotation(TrameField.class);
				return annotation != null ? annotation.order() : 0;
			}));
		} else {
			// Superclass fields come first because a shallower class has a smaller depth.
			Arrays.sort(fields, Comparator.comparingInt((Field f) -> depth(f.getDeclaringClass())).thenComparingInt(f -> {
				List<String> order = Arrays.asList(TRAMES.getOrderFields(f.getDeclaringClass()));
				int index = order.indexOf(f.getName());
				// A name the generated list lacks sorts after the listed ones. Example: with order
				// [a, b], an unlisted field c gets index 2.
				return index < 0 ? order.size() : index;
			}));
		}
	}

	private static int depth(Class<?> clazz) {
		int depth = 0;

		// Object counts too. For C extends B, depth(B) is 2 and depth(C) is 3.
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			depth++;
		}

		return depth;
	}

	/**
	 * @param protocol the protocol, or null for any protocol
	 * @return true when the byte can start a frame of the protocol: its two top bits are the
	 * protocol's and its lowest bit is set
	 */
	public static boolean isStartCode(byte b, Protocols protocol) {
		// Masking with 0xFF keeps MAC's (byte) 0xC0 at 0xC0 rather than -64, or it would never
		// match. Example: 0x41 is an FDI start code.
		return (protocol == null || (b & 0xC0) == (protocol.getValue() & 0xFF)) && (b & 0x01) == 0x01;
	}

	/**
	 * @return the frame number held in bits 2-3 of a start code
	 */
	public static short getTrameNumFromStartCode(byte startCode) {
		// The result is always 0 to 3. Example: 0x4D & 0x0C is 0x0C, so frame number 3.
		return (short) ((startCode & 0x0C) >> 2);
	}
}
