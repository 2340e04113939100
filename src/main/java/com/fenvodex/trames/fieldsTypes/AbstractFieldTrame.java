package com.fenvodex.trames.fieldsTypes;

import com.fenvodex.trames.fieldsTypes.json.JSONTokener;

import java.nio.ByteBuffer;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractFieldTrame<T> implements IFieldTrameType<T> {

	private ArrayList<FieldTrameChangeListener> changeListeners = null;
	private boolean updated = false;

	public AbstractFieldTrame() {

		super();
	}

	@Override
	public String asString() {

		return asString(false);
	}

	public boolean isUpdated() {

		return updated;
	}

	@Override
	public void addChangeListener(FieldTrameChangeListener listener) {

		if (changeListeners == null) {
			changeListeners = new ArrayList<>();
		}

		// A listener is registered at most once; adding it again does nothing.
		if (!changeListeners.contains(listener)) {
			changeListeners.add(listener);
		}
	}

	public void removeChangeListener(FieldTrameChangeListener listener) {

		if (changeListeners != null) {
			changeListeners.remove(listener);
		}
	}

	public void fireChangeListener() {

		if (changeListeners != null) {
			for (FieldTrameChangeListener listener : changeListeners) {
				// This public variant passes null for both values, so listeners cannot tell what
				// changed.
				listener.change(this, null, null);
			}
		}
	}

	public Object getJSONObject(String json) {

		if (json != null && !json.isEmpty()) {
			JSONTokener tok = new JSONTokener(json);
			try {
				// On a parse error the failure is logged and null is returned, as for null or
				// empty input.
				return tok.nextValue();
			}
			catch (ParseException e) {
				Logger.getLogger("trames").log(Level.SEVERE, null, e);
			}
		}

		return null;
	}

	/**
	 * Mettre à jour tous les listeners
	 *
	 * @param oldValue Valeur précédente
	 * @param newValue Nouvelle valeur
	 */
	protected void fireChangeListener(Object oldValue, Object newValue) {

		// The updated flag is set even when the value did not change and no listener is called.
		setUpdated(true);

		// Listeners fire only when the value really changes; two nulls or equal values notify
		// nobody.
		if (changeListeners != null &&
			(
				(oldValue == null && newValue != null) ||
					(oldValue != null && newValue == null) ||
					(oldValue != null && !oldValue.equals(newValue))
			)
				) {
			for (FieldTrameChangeListener listener : changeListeners) {
				listener.change(this, oldValue, newValue);
			}
		}
	}

	protected void setUpdated(boolean updated) {

		this.updated = updated;
	}

	/**
	 * Inverser un tableau de bytes.
	 * Exemple : si l'entrée est dans les octets {0x01, 0x02, 0x03}, la sortie sera {0x03, 0x02, 0x01}
	 *
	 * @param byteTab Le tableau de bytes
	 * @return Le tableau de bytes inversé
	 */
	protected byte[] reverse(byte[] byteTab) {

		ByteBuffer buffer = ByteBuffer.allocate(byteTab.length);

		for (int i = byteTab.length - 1; i >= 0; i--) {
			buffer.put(byteTab[i]);
		}

		return buffer.array();
	}

}
