/*
 * After the usual set-up the app is on the panel's screen. Both settings are changed through
 * dialogs reached from its information tab. Each change is confirmed by waiting on the panel
 * stub's state, because PanelHost hands each write to the panel on its radio thread instead of at
 * once.
 */
package com.norvovio.smartble;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import panelstub.Panel;

/**
 * Job: change the panel's settings. The door's delay and the directory's display, changed in the
 * panel's information tab, are written to the panel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PanelHost.Scanner.class)
public class PanelSettingsTest {

    @Test
    public void doorDelayAndDirectoryDisplayReachThePanel() throws Exception {
        Panel panel = new Panel("C0:11:22:33:44:55", "Hall A", "1234");
        PanelHost panelHost = new PanelHost(panel);
        AppHost host = AppHost.start("settings");
        Login.account(null);
        Login.logIn(host);
        panelHost.setUp(host, "1234", "Hall B", "Les Lilas");
        host.clickText(R.string.infos);
        host.runUntil(() -> host.shows(R.string.reglage_temporisation_de_la_porte));

        host.clickText(R.string.reglage_temporisation_de_la_porte);
        host.typeInDialog("9");
        host.clickText(R.string.valider);
        // The typed 9 is waited for on the stub, not on the screen.
        host.runUntil(() -> panel.doorTempo() == 9);

        host.clickText(R.string.param_affichage_annuaire);
        host.clickText(R.string.par_groupe);
        host.typeInDialog("7");
        host.clickText(R.string.ok);
        // The 7 typed in the by-group dialog must reach displayLevelMax; displayLevel, checked
        // next, is expected to be 1.
        host.runUntil(() -> panel.settings().displayLevelMax.intValue() == 7);
        assertEquals(1, panel.settings().displayLevel.intValue());
        host.close();
    }
}
