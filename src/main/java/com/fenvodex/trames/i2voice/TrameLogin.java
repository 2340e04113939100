package com.fenvodex.trames.i2voice;

import com.fenvodex.trames.TrameAnnotation;

/**
 * Login request for the i2voice device.
 */
@TrameAnnotation(requestType = 22402, answerType = 22403)
public class TrameLogin extends com.fenvodex.trames.commun.TrameLogin
{
	/**
	 * Default constructor to login.
	 */
	public TrameLogin()
	{
	}

	/**
	 * Constructor of custom login name.
	 *
	 * @param usage usage of login
	 */
	public TrameLogin(String usage)
	{
		// The usage string is handed unchanged to the shared login frame.
		super(usage);
	}

	/** {@inheritDoc} */
	@Override
	public int getRecommendedTimeout()
	{
		// Overrides the inherited timeout so that an i2voice login waits 30, whatever the base
		// value is.
		return 30;
	}
}
