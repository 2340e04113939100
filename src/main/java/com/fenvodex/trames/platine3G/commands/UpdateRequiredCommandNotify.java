package com.fenvodex.trames.platine3G.commands;

import com.fenvodex.trames.fieldsTypes.UIntegerField;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Command value 1, encoded as the command byte followed by one 4-byte little-endian int, 5 bytes
 * in all.
 */
public class UpdateRequiredCommandNotify extends CommandNotify
{
	public UIntegerField ind;

	/**
	 * Default constructor
	 */
	public UpdateRequiredCommandNotify()
	{
		super(1);

		this.ind = new UIntegerField();
	}

	/**
	 * Set data from bytes
	 *
	 * @param buffer buffer with data
	 */
	@Override
	public void setData(ByteBuffer buffer)
	{
		super.setData(buffer);

		// Reads from offset 1, where the parent's read of the command byte left the position.
		this.ind.setValue(buffer.getInt());
	}

	/**
	 * Convert data to bytes
	 *
	 * @return data converted as bytes
	 */
	@Override
	public byte[] asBytes()
	{
		// Puts the command byte before ind; only the final copy is returned.
		super.asBytes();

		this.buffer.putInt(this.ind.intValue());

		return Arrays.copyOf(this.buffer.array(), this.buffer.position());
	}

	@Override
	public String toString()
	{
		// Strips the parent's trailing brace so ind appears inside the same braces.
		return super.toString().substring(0, super.toString().length() - 1) + ", ind : " + this.ind.toString() + '}';
	}

}
