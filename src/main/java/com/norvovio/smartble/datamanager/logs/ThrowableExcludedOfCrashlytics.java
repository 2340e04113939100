package com.norvovio.smartble.datamanager.logs;

/**
 * A throwable implementing this is reported to Crashlytics only when mustBeReported() returns
 * true.
 */
public interface ThrowableExcludedOfCrashlytics {

	//à ajouter a une exception pour la retirer du reporting crashlytics
	boolean mustBeReported();
}
