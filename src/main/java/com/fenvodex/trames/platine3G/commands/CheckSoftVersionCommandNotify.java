/*
 * Declares command 2 with no payload, so it serializes to a single byte.
 */
package com.fenvodex.trames.platine3G.commands;

public class CheckSoftVersionCommandNotify extends CommandNotify
{
	public CheckSoftVersionCommandNotify()
	{
		super(2);
	}

}
