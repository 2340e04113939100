package com.norvovio.smartble;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import com.norvovio.smartble.ui.activities.ConnexionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import vswstub.VswServer;

/**
 * A logged-in user logs out from the main screen's menu and is back on the login screen; logged
 * in again, the login screen comes back by itself when the session the server gave ends.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LogoutTest {

    @Test
    public void logoutAndSessionEndLeadToTheLoginScreen() throws Exception {
        Login.account(null);
        AppHost host = AppHost.start("logout");

        // Logout asks for confirmation in a dialog.
        shadowOf(Login.logIn(host)).clickMenuItem(R.id.menuSeDeconnecter);
        host.clickDialog(DialogInterface.BUTTON_POSITIVE);
        host.waitFor(ConnexionActivity.class);

        // A short session for the next login; when it ends, the app returns to the login screen
        // with no user action.
        VswServer.store().setSessionLength(5000);
        Login.logIn(host);
        host.waitFor(ConnexionActivity.class);
        host.close();
    }
}
