package com.fenvodex.trames.platine3G.commands;

import com.fenvodex.trames.fieldsTypes.ByteField;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * 
 * Command notify simplified<br>
 * cmd : value command
 */
public class CommandNotify
{
	/**
	 * cmd
	 */
	public ByteField cmd;

	/**
	 * Buffer used for writing values
	 */
	protected ByteBuffer buffer;

	/**
	 * Constructor with command value
	 */
	public CommandNotify(int commandId)
	{
		// The command byte is the first and, here, only field written and read.
		this.cmd = new ByteField();
		this.cmd.setValue(commandId);

		// Fixed 50-byte scratch buffer; asBytes fails with BufferOverflowException if the encoded
		// fields exceed it.
		this.buffer = ByteBuffer.allocate(50);
		this.buffer.order(ByteOrder.LITTLE_ENDIAN);
	}

	/**
	 * Set data from bytes
	 *
	 * @param buffer buffer with data
	 */
	public void setData(ByteBuffer buffer)
	{
		// Fields are read little-endian; rewinding makes the command byte always come from offset
		// 0, whatever the caller's position.
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		((Buffer) buffer).rewind();

		this.cmd.setValue(buffer.get());
	}

	@Override
	public String toString()
	{
		return "{cmd: " + this.cmd + '}';
	}

	/**
	 * Convert values into bytes
	 * 
	 * @return converted datas
	 */
	public byte[] asBytes()
	{
		// Resets the position first, so each call rebuilds the output from the start.
		((Buffer) this.buffer).clear();
		this.buffer.put(this.cmd.getValue().byteValue());

		// Returns only the bytes written so far, e.g. 1 byte after a single call here.
		return Arrays.copyOf(this.buffer.array(), this.buffer.position());
	}
}
