package com.norvovio.smartble;

import com.norvovio.smartble.ui.activities.ConnexionPlatineParametrerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import panelstub.Panel;

/**
 * Job: connect. A click on the new panel asks for its password; a wrong one is refused and asked
 * again, the right one associates the panel and leads to its setting up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PanelHost.Scanner.class)
public class PanelConnectTest {

    @Test
    public void rightPasswordConnectsAfterAWrongOneIsRefused() throws Exception {
        // Made before the host starts, so its addresses are intercepted and it advertises from the
        // first scan.
        PanelHost panel = new PanelHost(new Panel("C0:11:22:33:44:55", "Hall A", "1234"));
        AppHost host = AppHost.start("connect");
        Login.account(null);
        Login.logIn(host);

        // Not the panel's password 1234, so it is refused.
        panel.enterPassword(host, "9999");
        host.runUntil(() -> host.shows(R.string.le_mot_de_passe_est_errone));
        host.screenshot();

        // The password dialog opens again; the right one goes into it.
        host.typeInDialog("1234");
        host.clickText(R.string.valider);
        host.waitFor(ConnexionPlatineParametrerActivity.class);
        host.close();
    }
}
