/*
 * Walks the account-creation screens from login to the main screen with one `AppHost`. Each
 * refusal is checked on screen before the valid value is typed. Server state is read from
 * `VswServer.store()`. The SMS codes the app asks for are read back with
 * `PhoneAuthProvider.getSmsCode`, keyed by the number in international form.
 */
package com.norvovio.smartble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;

import com.google.firebase.auth.PhoneAuthProvider;
import com.norvovio.smartble.ui.activities.BravoActivity;
import com.norvovio.smartble.ui.activities.ConnexionActivity;
import com.norvovio.smartble.ui.activities.CreationCompte1Activity;
import com.norvovio.smartble.ui.activities.CreationCompte2Activity;
import com.norvovio.smartble.ui.activities.MainActivity;
import com.norvovio.smartble.ui.activities.ValidationSMSActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import vswstub.VswServer;

/**
 * A new user creates an account from the login screen: an email already taken is refused, a
 * malformed phone number is refused, a wrong SMS code is refused; with a code sent again and typed,
 * the account is made on the server, Bravo is shown and the main screen comes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fr-rFR-w360dp-h640dp-xhdpi")
public class CreateAccountTest {

    @Test
    public void newUserCreatesAnAccountWithTheSmsCode() throws Exception {
        AppHost host = AppHost.start("create-account");
        // Preloads an account so the first screen has a taken email to refuse.
        VswServer.store().addAccount("pris@example.com", "secret12", "+33611111111");
        host.waitFor(ConnexionActivity.class);
        host.clickText(R.string.creer_un_compte);

        host.waitFor(CreationCompte1Activity.class);
        host.type(R.id.emailView, "pris@example.com");
        host.type(R.id.confirmEmailView, "pris@example.com");
        host.runUntil(() -> host.shows(R.string.il_existe_deja_un_compte_pour_cet_email));
        // While the email is refused, the next button stays disabled.
        assertFalse(host.top().findViewById(R.id.nextButton).isEnabled());
        host.type(R.id.emailView, "lea.martin@example.com");
        host.type(R.id.confirmEmailView, "lea.martin@example.com");
        host.type(R.id.passwordView, "secret12");
        host.type(R.id.confirmPasswordView, "secret12");
        // Waits, because the button only enables after the new email has been checked against the
        // server.
        host.runUntil(() -> host.top().findViewById(R.id.nextButton).isEnabled());
        host.click(R.id.nextButton);

        host.waitFor(CreationCompte2Activity.class);
        // "0612" is too short. Once the dialog is confirmed, the SMS screen reports an invalid
        // code, and `numero_incorrect` goes back to the phone screen.
        host.type(R.id.phoneView, "0612");
        host.click(R.id.nextButton);
        host.clickDialog(DialogInterface.BUTTON_POSITIVE);
        host.waitFor(ValidationSMSActivity.class);
        host.runUntil(() -> host.shows(R.string.le_code_de_verification_n_est_pas_valide));
        host.clickText(R.string.numero_incorrect);

        host.waitFor(CreationCompte2Activity.class);
        // Under the fr-FR locale, "0612345678" becomes "+33612345678": the leading 0 is dropped
        // and +33 is added. That is the key read with `getSmsCode`.
        host.type(R.id.phoneView, "0612345678");
        host.click(R.id.nextButton);
        host.clickDialog(DialogInterface.BUTTON_POSITIVE);
        host.waitFor(ValidationSMSActivity.class);
        host.runUntil(() -> PhoneAuthProvider.getSmsCode("+33612345678") != null);
        String sent = PhoneAuthProvider.getSmsCode("+33612345678");
        // Types a code sure to differ from the one sent: "111111" if the sent code is "000000",
        // otherwise "000000".
        host.type(R.id.validationCodeView, sent.equals("000000") ? "111111" : "000000");
        host.runUntil(() -> host.shows(R.string.le_code_de_verification_n_est_pas_valide));
        host.clickText(R.string.renvoyer_le_code);
        // Waits until the resent code differs from the first, so the code typed next is the new
        // one.
        host.runUntil(() -> !sent.equals(PhoneAuthProvider.getSmsCode("+33612345678")));
        host.type(R.id.validationCodeView, PhoneAuthProvider.getSmsCode("+33612345678"));

        host.runUntil(() -> host.top() instanceof BravoActivity);
        host.waitFor(MainActivity.class);
        // The password typed on the first screen is the one the server stored.
        assertEquals("secret12", VswServer.store().getPassword("lea.martin@example.com"));
        host.close();
    }
}
