package com.norvovio.smartble;

import android.content.DialogInterface;

import com.norvovio.smartble.ui.activities.ResidentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import panelstub.Panel;

/**
 * Job: sync, then a resident deleted. A resident that the sync reads from the panel keeps the
 * place it has in the panel's memory, so deleting it in the app deletes it there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PanelHost.Scanner.class)
public class PanelResidentOffsetTest {

    @Test
    public void residentReadFromThePanelIsDeletedAtItsOwnOffset() throws Exception {
        Panel panel = new Panel("C0:11:22:33:44:66", "Hall A", "1234").addResident(5, "DURAND", "Marie", 12, 1);
        PanelHost panelHost = new PanelHost(panel);
        AppHost host = AppHost.start("sync-offset");
        Login.account(null);
        Login.logIn(host);
        panelHost.setUp(host, "1234", "Hall B", "Les Lilas");
        host.back();

        panelHost.syncToPhone(host);
        host.clickText(R.string.residents);
        host.runUntil(() -> host.shows("DURAND Marie"));
        host.clickText("DURAND Marie");
        host.waitFor(ResidentActivity.class);
        host.clickText(R.string.supprimer);
        host.clickDialog(DialogInterface.BUTTON_POSITIVE);
        host.runUntil(() -> panel.residents().isEmpty());
        host.close();
    }
}
