package com.norvovio.smartble.bdd.database;

/**
 * Erreur de la base locale, avec le code de statut renvoyé dans la réponse.
 */
public class BeanError extends Exception {

	private final int code;

	/**
	 * The message defaults to "Erreur " followed by the code.
	 */
	public BeanError(int code) {
		super("Erreur " + code);
		this.code = code;
	}

	public BeanError(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
