package com.norvovio.smartble;

import static org.junit.Assert.assertEquals;

import com.norvovio.smartble.ui.activities.BravoActivity;
import com.norvovio.smartble.ui.activities.SynchroPlatineAlerteActivity;
import com.norvovio.smartble.ui.activities.SynchroPlatineErreurActivity;
import com.norvovio.smartble.ui.activities.SynchroPlatineSensActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import panelstub.Panel;

/**
 * Job: sync. The panel, set up without its first sync, is not in sync: its residents come into
 * the app; a resident then added at the panel is gone once the app's directory is sent back, which
 * fails while the panel is out of range and is tried again from the error screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PanelHost.Scanner.class)
public class PanelSyncTest {

    @Test
    public void residentsGoFromPanelToPhoneAndBack() throws Exception {
        Panel panel = new Panel("C0:11:22:33:44:55", "Hall A", "1234").addResident(0, "DURAND", "Marie", 12, 1);
        PanelHost panelHost = new PanelHost(panel);
        AppHost host = AppHost.start("sync");
        Login.account(null);
        Login.logIn(host);
        panelHost.setUp(host, "1234", "Hall B", "Les Lilas");
        host.back();

        panelHost.syncToPhone(host);
        host.clickText(R.string.residents);
        host.runUntil(() -> host.shows("DURAND Marie"));

        panel.addResident(5, "MARTIN", "Paul", 14, 1);
        host.clickText(R.string.platines);
        host.runUntil(() -> host.shows(panel.mac));
        host.longClickText(panel.mac);
        host.waitFor(SynchroPlatineAlerteActivity.class);
        host.clickText(R.string.synchroniser);
        host.waitFor(SynchroPlatineSensActivity.class);
        host.click(R.id.smartphonePeriphRadioButton);
        panelHost.inRange(false);
        host.clickText(R.string.synchroniser);
        host.waitFor(SynchroPlatineErreurActivity.class);
        panelHost.inRange(true);
        host.clickText(R.string.reessayer);
        host.waitFor(SynchroPlatineSensActivity.class);
        host.click(R.id.smartphonePeriphRadioButton);
        host.clickText(R.string.synchroniser);
        host.waitFor(BravoActivity.class);
        assertEquals(List.of("DURAND Marie, 12, 1"), panel.residents());
        assertEquals("Hall B", panel.name());
        host.close();
    }
}
