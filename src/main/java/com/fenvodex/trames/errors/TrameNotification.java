/*
 * Holds one notification about a trame: the trame it concerns, a text message and whether
 * processing must stop. The shared BUNDLE supplies the localized texts that subclasses format and
 * store through setMessage after calling a parent constructor.
 */
package com.fenvodex.trames.errors;

import com.fenvodex.trames.AbstractTrame;

import java.util.ResourceBundle;

public class TrameNotification {

	protected static final ResourceBundle BUNDLE = ResourceBundle.getBundle("com/fenvodex/trames/errors/TrameErrors");

	private String message = "";
	/**
	 * Defaults to stopping; both shorter constructors also keep it true.
	 */
	private boolean mustStop = true;
	private AbstractTrame trame;

	public TrameNotification(AbstractTrame trame, String message, boolean mustStop) {

		this.message  = message;
		this.mustStop = mustStop;
		this.trame    = trame;
	}

	public TrameNotification(AbstractTrame trame, String message) {

		this(trame, message, true);
	}

	/**
	 * Empty notification with no trame and an empty message, still marked as must stop.
	 */
	public TrameNotification() {

		this(null, "", true);
	}

	public String toString() {

		return message;
	}

	protected void setMessage(String message) {

		this.message = message;
	}

	public boolean isMustStop() {

		return mustStop;
	}

	public String getMessage() {

		return message;
	}

	public AbstractTrame getTrame() {

		return trame;
	}

}
