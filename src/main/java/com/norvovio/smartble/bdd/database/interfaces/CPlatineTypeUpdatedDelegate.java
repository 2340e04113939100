package com.norvovio.smartble.bdd.database.interfaces;

import com.norvovio.smartble.datamanager.models.cloud.beans.CPlatine;

/**
 * Prévenu quand la base locale a modifié une platine.
 */
public interface CPlatineTypeUpdatedDelegate {

	/**
	 * Called after the local base has modified platine.
	 */
	void onCPlatineTypeUpdated(CPlatine platine, boolean onlyDisplayChanged);
}
