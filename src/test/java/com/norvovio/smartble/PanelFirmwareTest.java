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
 * Job: upgrade the panel's firmware. The panel runs fV1024; the firmware the app carries (fV1025)
 * goes to it page by page, with the progress shown, and the panel then runs fV1025.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PanelHost.Scanner.class)
public class PanelFirmwareTest {

    @Test
    public void panelTakesTheFirmwareTheAppCarries() throws Exception {
        Panel panel = new Panel("C0:11:22:33:44:55", "Hall A", "1234");
        PanelHost panelHost = new PanelHost(panel);
        AppHost host = AppHost.start("firmware");
        Login.account(null);
        Login.logIn(host);
        panelHost.setUp(host, "1234", "Hall B", "Les Lilas");
        host.clickText(R.string.infos);
        host.runUntil(() -> host.shows(R.string.site));
        // The entry is clicked by its text, so it is brought into view on the tab first.
        host.scrollTo(R.string.infos_firmware_2voice);

        host.clickText(R.string.infos_firmware_2voice);
        host.clickText(R.string.oui);
        UpgradeFirmwareActivity upgrade = host.waitFor(UpgradeFirmwareActivity.class);
        host.runUntil(() -> host.shows(R.string.la_mise_a_jour_est_reussie));
        // Read only after the success message shows, so the bar holds the transfer's last
        // progress.
        assertEquals(100, ((ProgressBar) upgrade.findViewById(R.id.dfuProgressBar)).getProgress());
        assertEquals("fV1025", panel.version());
        host.close();
    }
}
