/*
 * Logs in to the main screen, then presses back twice: after the dialog's negative button the same
 * MainActivity must still be on top, and after its positive button no activity may be on top.
 */
package com.norvovio.smartble;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.DialogInterface;

import com.norvovio.smartble.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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

        // Each back press opens the dialog anew, and 500 ms of run time lets the chosen answer
        // take effect before the top activity is checked.
        host.back();
        host.clickDialog(DialogInterface.BUTTON_NEGATIVE);
        host.run(500);
        assertSame(main, host.top());

        host.back();
        host.clickDialog(DialogInterface.BUTTON_POSITIVE);
        host.run(500);
        assertNull(host.top());
        host.close();
    }
}
