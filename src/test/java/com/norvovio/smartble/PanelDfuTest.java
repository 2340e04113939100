package com.norvovio.smartble;

import static org.junit.Assert.assertEquals;

import android.widget.ProgressBar;

import com.norvovio.smartble.ble.dfu.UpgradeFirmwareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import panelstub.Panel;

/**
 * Job: upgrade the BLE interface's firmware. The interface runs fV1002: asked for DFU mode, it
 * restarts under its DFU address, where the app finds it, connects, and sends it the firmware it
 * carries (fV1003) page by page with the progress shown; the interface then runs fV1003.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PanelHost.Scanner.class)
public class PanelDfuTest {

    @Test
    public void interfaceInDfuModeTakesTheFirmwareTheAppCarries() throws Exception {
        // The interface runs fV1002, older than the fV1003 the app carries.
        Panel panel = new Panel("C0:11:22:33:44:55", "Hall A", "1234").runs("fV1025", "fV1002");
        PanelHost panelHost = new PanelHost(panel);
        AppHost host = AppHost.start("dfu");
        Login.account(null);
        Login.logIn(host);
        // Ends on the panel's screen, linked to it.
        panelHost.setUp(host, "1234", "Hall B", "Les Lilas");
        host.clickText(R.string.infos);
        // The site label showing means the info tab is loaded.
        host.runUntil(() -> host.shows(R.string.site));
        // The firmware row must be on screen before it can be clicked.
        host.scrollTo(R.string.infos_firmware_interface_ble);

        host.clickText(R.string.infos_firmware_interface_ble);
        // Confirms the upgrade.
        host.clickText(R.string.oui);
        UpgradeFirmwareActivity upgrade = host.waitFor(UpgradeFirmwareActivity.class);
        host.runUntil(() -> host.shows(R.string.la_mise_a_jour_est_reussie));
        // Progress ends full.
        assertEquals(100, ((ProgressBar) upgrade.findViewById(R.id.dfuProgressBar)).getProgress());
        // The interface now runs the firmware the app carries.
        assertEquals("fV1003", panel.interfaceVersion());
        host.close();
    }
}
