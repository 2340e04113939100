// Stand-in for support-v13's ActivityCompat (com.android.support:support-v13 is not served): the
// calls the app makes hand on to support-v4's ActivityCompat, which has the same ones.
package android.support.v13.app;

import android.app.Activity;

public class ActivityCompat {

    private ActivityCompat() {
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        android.support.v4.app.ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
