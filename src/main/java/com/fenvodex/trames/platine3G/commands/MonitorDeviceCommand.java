/*
 * Carries command 3 with two 32-bit identifiers and two one-byte values. setData and asBytes
 * follow the same little-endian layout after the command byte, and each builds on the base class
 * method, which must run first.
 */
package com.fenvodex.trames.platine3G.commands;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MonitorDeviceCommand extends CommandNotify
{
	public UIntegerField monId;

	public UIntegerField devId;

	public ByteField what;

	public ByteField state;

	/**
	 * Default constructor
	 */
	public MonitorDeviceCommand()
	{
		super(3);

		this.monId = new UIntegerField();
		this.devId = new UIntegerField();

		this.what = new ByteField();
		this.state = new ByteField();
	}

    @Override
	public void setData(ByteBuffer buffer)
    {
        // Rewinds, sets little-endian order and consumes the command byte, so the reads below
        // start at offset 1.
        super.setData(buffer);

        this.monId.setValue(buffer.getInt());

        this.devId.setValue(buffer.getInt());
        this.what.setValue(buffer.get());
        this.state.setValue(buffer.get());
    }

	/**
	 *
	 * @return data as bytes
	 */
	@Override
	public byte[] asBytes()
	{
		// Clears the shared buffer and writes the command byte; the fields are appended after it.
		super.asBytes();

		this.buffer.putInt(this.monId.intValue());

		this.buffer.putInt(this.devId.intValue());
		this.buffer.put(this.what.getValue().byteValue());
		this.buffer.put(this.state.getValue().byteValue());

		// The position here is 1+4+4+1+1 = 11, so exactly 11 bytes are returned.
		return Arrays.copyOf(this.buffer.array(), this.buffer.position());
	}

	@Override
	public String toString()
	{
		return super.toString().substring(0, super.toString().length() - 1) + ", monId : " + this.monId.toString() + ", state : " + this.state.toString() + '}';
	}

}
