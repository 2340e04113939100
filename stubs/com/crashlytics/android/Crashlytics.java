// Plain stand-in for Crashlytics (com.crashlytics.android), a crash-reporting service no registry
// serves: nothing is reported anywhere. The app already writes the same messages to logcat.
package com.crashlytics.android;

/**
 * The Crashlytics kit, as passed to {@link io.fabric.sdk.android.Fabric#with}.
 */
public class Crashlytics {

    public static void log(int priority, String tag, String msg) {
    }

    public static void logException(Throwable throwable) {
    }

    public static void setUserIdentifier(String identifier) {
    }
}
