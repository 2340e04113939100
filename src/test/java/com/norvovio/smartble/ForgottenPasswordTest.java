package com.norvovio.smartble;

import static org.junit.Assert.assertNotEquals;

import android.content.DialogInterface;

import com.norvovio.smartble.ui.activities.ConnexionActivity;
import com.norvovio.smartble.ui.activities.MotDePasseOublieActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import vswstub.VswServer;

/**
 * A user who forgot the password asks for a new one from the login screen: the server makes it
 * and the screen says it was sent to the email typed, then closes back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ForgottenPasswordTest {

    @Test
    public void userGetsANewPassword() throws Exception {
        AppHost host = AppHost.start("forgotten-password");
        // A known password, so the test can check the server replaced it.
        VswServer.store().addAccount("marie.durand@example.com", "secret12", "+33612345678");
        host.waitFor(ConnexionActivity.class);
        host.clickText(R.string.mot_de_passe_oublie);

        host.waitFor(MotDePasseOublieActivity.class);
        host.type(R.id.emailView, "marie.durand@example.com");
        host.clickText(R.string.reinitialiser_le_mot_de_passe);
        // The message carries the email typed as its argument.
        host.runUntil(() -> host.shows(R.string.un_nouveau_mot_de_passe_a_ete_envoye_a_, "marie.durand@example.com"));
        // The server's password has changed.
        assertNotEquals("secret12", VswServer.store().getPassword("marie.durand@example.com"));
        // OK closes the screen back to the login screen.
        host.clickDialog(DialogInterface.BUTTON_POSITIVE);
        host.waitFor(ConnexionActivity.class);
        host.close();
    }
}
