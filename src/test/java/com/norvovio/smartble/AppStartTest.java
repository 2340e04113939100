package com.norvovio.smartble;

import static org.junit.Assert.assertNotNull;

import com.norvovio.smartble.ui.activities.ConnexionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, as its host runs it: `mvn -B test -Dtest=AppStartTest` starts the app from its
 * manifest and its launcher, prints the title of each screen it reaches and writes its screenshot
 * to target/screenshots. With no user stored yet, the app asks to log in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    /**
     * No account exists before the start, so nothing should lead past the login screen.
     */
    @Test
    public void startReachesTheLoginScreen() throws Exception {
        AppHost host = AppHost.start("start");

        // The test passes only if waitFor hands back the login screen.
        assertNotNull(host.waitFor(ConnexionActivity.class));
        // Close is reached only when the assertion held.
        host.close();
    }
}
