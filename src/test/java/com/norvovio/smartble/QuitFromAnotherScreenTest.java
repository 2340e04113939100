package com.norvovio.smartble;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import com.norvovio.smartble.ui.activities.ContactSavActivity;
import com.norvovio.smartble.ui.activities.MainActivity;
import com.norvovio.smartble.ui.dialogs.QuitDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The quit confirmation shown over another screen than the main one: "Oui" leaves the app too. It
 * has its own class, as a second app test in one JVM fails in Robolectric's lifecycle setup.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuitFromAnotherScreenTest {

    @Test
    public void quitConfirmedOverAnotherScreenLeavesTheApp() throws Exception {
        Login.account(null);
        AppHost host = AppHost.start("quit-other");
        MainActivity main = Login.logIn(host);
        shadowOf(main).clickMenuItem(R.id.menuContactSav);
        ContactSavActivity contact = host.waitFor(ContactSavActivity.class);

        new QuitDialogFragment().show(contact.getFragmentManager(), QuitDialogFragment.class.getSimpleName());
        host.run(200);
        host.clickDialog(DialogInterface.BUTTON_POSITIVE);
        host.run(500);
        assertNull(host.top());
        host.close();
    }
}
