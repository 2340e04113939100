package com.norvovio.smartble;

import com.norvovio.smartble.ui.activities.ActivationBluetoothActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import panelstub.Panel;

/**
 * Job: scan. With the phone's Bluetooth off the start asks to turn it on; "autoriser" turns it on
 * and the start goes on to the main screen, whose panels page shows the panel in range.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PanelHost.Scanner.class)
public class PanelScanTest {

    @Test
    public void panelInRangeShowsOnceBluetoothIsTurnedOn() throws Exception {
        new PanelHost(new Panel("C0:11:22:33:44:55", "Hall A", "1234"));
        AppHost host = AppHost.start("scan", false);
        host.waitFor(ActivationBluetoothActivity.class);
        host.click(R.id.autoriserButton);

        Login.account(null);
        Login.logIn(host);
        host.runUntil(() -> host.shows("C0:11:22:33:44:55"));
        host.screenshot();
        host.close();
    }
}
