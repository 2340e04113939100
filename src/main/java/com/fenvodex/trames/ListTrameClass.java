package com.fenvodex.trames;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Finds the frame class of a message code.
 */
public class ListTrameClass {

	private static final ITramesList TRAMES = new GeneratedTramesInformations();

	/**
	 * @return the frame class registered for the request code, or null when none is known or
	 * loadable
	 */
	@SuppressWarnings("unchecked")
	public static Class<? extends AbstractTrame> findByRequestCode(int code) {
		// Returns null when the code is unknown, when the class is missing, or when it is not a
		// frame.
		String name = TRAMES.findByRequestCode(code);

		if (name != null) {
			try {
				// Loading the class also runs its static initialisers. Errors other than
				// ClassNotFoundException propagate.
				Class<?> clazz = Class.forName(name);

				if (AbstractTrame.class.isAssignableFrom(clazz)) {
					// The isAssignableFrom check makes this cast hold.
					return (Class<? extends AbstractTrame>) clazz;
				}
			} catch (ClassNotFoundException ex) {
				Logger.getLogger("trames").log(Level.FINE, "Classe {0} absente", name);
			}
		}

		return null;
	}
}
