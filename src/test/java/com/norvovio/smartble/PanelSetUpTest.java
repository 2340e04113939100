package com.norvovio.smartble;

import static org.junit.Assert.assertEquals;

import com.norvovio.smartble.ui.activities.BravoActivity;
import com.norvovio.smartble.ui.activities.ConnexionPlatineParametrerActivity;
import com.norvovio.smartble.ui.activities.ConnexionPlatineSynchroActivity;
import com.norvovio.smartble.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import panelstub.Panel;

/**
 * Job: set up a new panel. Once connected, the panel gets a name and a new site; its record is
 * written to it, and its first sync brings its residents into the app. Another new panel then
 * replaces it on its site, and gets its name and residents.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PanelHost.Scanner.class)
public class PanelSetUpTest {

    @Test
    public void newPanelIsNamedPutOnANewSiteAndSynced() throws Exception {
        Panel panel = new Panel("C0:11:22:33:44:55", "Hall A", "1234").addResident(0, "DURAND", "Marie", 12, 1);
        PanelHost panelHost = new PanelHost(panel);
        AppHost host = AppHost.start("setup");
        Login.account(null);
        Login.logIn(host);
        panelHost.enterPassword(host, "1234");

        host.waitFor(ConnexionPlatineParametrerActivity.class);
        host.type(R.id.nomView, "Hall B");
        host.click(R.id.siteView);
        host.clickText(R.string.creer_un_nouveau_site);
        host.typeInDialog("Les Lilas");
        host.clickText(R.string.creer);
        host.runUntil(() -> host.shows("Les Lilas"));
        host.click(R.id.validateButton);

        host.waitFor(ConnexionPlatineSynchroActivity.class);
        host.clickText(R.string.oui);
        host.waitFor(BravoActivity.class);
        assertEquals("Hall B", panel.name());

        // A new panel replaces it on its site: it takes its name and its residents.
        Panel replacement = new Panel("C0:11:22:33:44:77", "Hall", "5678");
        PanelHost replacementHost = new PanelHost(replacement);
        host.back();
        host.back();
        host.waitFor(MainActivity.class);
        host.clickText(R.string.platine_non_visible);
        host.clickText(R.string.relancer_la_recherche);
        replacementHost.enterPassword(host, "5678");
        host.waitFor(ConnexionPlatineParametrerActivity.class);
        host.type(R.id.nomView, "");
        host.click(R.id.siteView);
        host.clickText("Les Lilas");
        host.runUntil(() -> host.shows(""));
        host.click(R.id.platineReplaceView);
        host.clickText("Hall B");
        host.click(R.id.validateButton);
        host.waitFor(BravoActivity.class);
        assertEquals("Hall B", replacement.name());
        assertEquals(panel.residents(), replacement.residents());
        host.close();
    }
}
