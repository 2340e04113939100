// Plain stand-in for Fabric (io.fabric.sdk.android), which starts the Crashlytics service and which
// no registry serves: it starts nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private Fabric() {
    }

    /**
     * Starts none of the kits, unlike Fabric.
     */
    public static void with(Context context, Object... kits) {
    }
}
