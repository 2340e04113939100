package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

/**
 * Energie des UART de communication
 */
public enum EnumUART implements IEnumValuable<ByteField>
{
	/** Energie de l'uart 0 */
	UART_0((byte) 0x00),
	/** Energie de l'uart 1 */
	UART_1((byte) 0x01),
	/** Energie de l'uart 2 */
	UART_2((byte) 0x02),
	/** Energie de l'uart 3 */
	UART_3((byte) 0x03),
	/** Energie de l'uart 4 */
	UART_4((byte) 0x04),

	/**
	 * 0xff marks a UART that is not recognised and lies outside the 0 to 4 range.
	 */
	UNKNOWN((byte) 0xff);

	private byte	value;

	private EnumUART(byte value)
	{
		this.value = value;
	}

	@Override
	public ByteField getValue()
	{
		// A new ByteField is returned on every call, so changing it leaves the constant untouched.
		return new ByteField(value);
	}

}
