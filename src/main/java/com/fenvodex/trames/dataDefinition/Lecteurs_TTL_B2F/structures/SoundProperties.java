/*
 * Describes one sound as annotated frame fields: length, crc, level and bitrate, then
 * physicalSoundNumber and chaining, whose annotations carry enableFromVersion = 1. Through
 * IVersionable it also keeps a version number, which starts at 0.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.IVersionable;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.files.EnumSoundBitrate;

public class SoundProperties implements IVersionable
{
	@TrameField
	public ShortField	length		= new ShortField(0);
	@TrameField
	public ShortField	crc			= new ShortField(0);
	@TrameField
	public ByteField	level		= new ByteField(63, 6);
	@TrameField
	public EnumField<EnumSoundBitrate> bitrate = new EnumField<EnumSoundBitrate>(EnumSoundBitrate.F16K, 2);
	@TrameField(enableFromVersion = 1)
	public ByteField	physicalSoundNumber		= new ByteField();
	@TrameField(enableFromVersion = 1)
	public BooleanField	chaining	= new BooleanField();						// 0 = il n'y a pas d'enchaînement, 1 = il y a un enchaînement avec le segment suivant

	/**
	 * Version de l'objet inclus
	 */
	private int			version		= 0;

	/**
	 * Builds the text only from the four fields that have no version condition, so
	 * physicalSoundNumber, chaining and version never appear in it.
	 */
	@Override
	public String toString()
	{
		String msg = "";

		msg = "length=" + length;
		msg += " crc=" + crc;
		msg += " level=" + level;
		msg += " bitrate=" + bitrate;

		return msg;
	}

	public int getVersion()
	{
		return version;
	}

	public void setVersion(int version)
	{
		// Assigns only when the value differs, and nothing else happens on a change, so the result
		// is the same as a plain assignment.
		if (this.version != version)
		{
			this.version = version;
		}
	}
}
