package com.norvovio.smartble;

import com.norvovio.smartble.ui.activities.ConnexionActivity;
import com.norvovio.smartble.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import vswstub.VswServer;

/**
 * A user with an account logs in on a new phone: an empty password is refused by the form, a
 * wrong one by the server, and the right one leads to the main screen, even after a cancelled
 * attempt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {

    @Test
    public void userLogsInWithTheRightPassword() throws Exception {
        AppHost host = AppHost.start("login");
        VswServer.store().addAccount("marie.durand@example.com", "secret12", "+33612345678");
        host.waitFor(ConnexionActivity.class);
        host.type(R.id.emailView, "marie.durand@example.com");
        host.clickText(R.string.se_connecter);
        host.runUntil(() -> host.shows(R.string.champ_requis));

        host.type(R.id.passwordView, "secret13");
        host.clickText(R.string.se_connecter);
        host.runUntil(() -> host.shows(R.string.mot_de_passe_non_valide));

        // an attempt cancelled before the server answers, then the right password: the cancelled
        // attempt's answer is not taken for the new one's
        synchronized (VswServer.store()) {
            host.clickText(R.string.se_connecter);
            host.dialog().cancel();
            host.run(200);
            host.type(R.id.passwordView, "secret12");
        }
        host.clickText(R.string.se_connecter);
        host.waitFor(MainActivity.class);
        host.close();
    }
}
