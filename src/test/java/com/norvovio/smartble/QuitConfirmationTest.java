package com.norvovio.smartble;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.norvovio.smartble.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: the quit confirmation. Back on the main screen asks whether to leave the app: "Non" stays,
 * "Oui" leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuitConfirmationTest {

    @Test
    public void backOnTheMainScreenAsksBeforeLeaving() throws Exception {
        Login.account(null);
        AppHost host = AppHost.start("quit");
        MainActivity main = Login.logIn(host);

        host.back();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        host.run(500);
        assertSame(main, host.top());

        host.back();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.run(500);
        assertNull(host.top());
        host.close();
    }
}
