/*
 * One panel, set up as Hall B on the site Les Lilas, goes through four directory changes in a row,
 * and each change ends with a wait until the panel stub's resident list matches. Each step starts
 * from the screen the previous one leaves. Saving a new resident returns to the panel's screen.
 * Saving an edit returns to the resident's screen. Deleting returns to the panel's screen again.
 */
package com.norvovio.smartble;

import static org.junit.Assert.assertEquals;

import com.norvovio.smartble.ui.activities.AjoutLotResidentsActivity;
import com.norvovio.smartble.ui.activities.PlatineActivity;
import com.norvovio.smartble.ui.activities.ResidentActivity;
import com.norvovio.smartble.ui.activities.ResidentEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import panelstub.Panel;

/**
 * Job: change the panel's residents. A resident added, edited, then deleted on the panel's
 * screen, and a batch of records added, each reach the panel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PanelHost.Scanner.class)
public class PanelResidentsTest {

    @Test
    public void residentAddedEditedDeletedAndABatchReachThePanel() throws Exception {
        Panel panel = new Panel("C0:11:22:33:44:55", "Hall A", "1234");
        PanelHost panelHost = new PanelHost(panel);
        AppHost host = AppHost.start("residents");
        Login.account(null);
        Login.logIn(host);
        panelHost.setUp(host, "1234", "Hall B", "Les Lilas");

        host.click(R.id.addButton);
        host.clickText(R.string.un_resident);
        host.clickText(R.string.ok);
        host.waitFor(ResidentEditActivity.class);
        host.type(R.id.nomView, "DURAND");
        host.type(R.id.prenomView, "Marie");
        host.type(R.id.codeAppelView, "12");
        host.type(R.id.addressNumberView, "3");
        host.click(R.id.validateButton);
        // The address number 3 typed above does not appear in the stub's string; only the name,
        // first name and call code 12 are matched.
        host.runUntil(() -> panel.residents().equals(List.of("DURAND Marie, 12, 0")));

        host.waitFor(PlatineActivity.class);
        // The resident is reached through the panel's name on its screen, so the test waits for
        // Hall B, the name given at set-up.
        host.runUntil(() -> host.shows("Hall B"));
        host.clickText("Hall B");
        host.runUntil(() -> host.shows("DURAND Marie"));
        host.clickText("DURAND Marie");
        host.waitFor(ResidentActivity.class);
        host.click(R.id.editButton);
        host.waitFor(ResidentEditActivity.class);
        host.type(R.id.nomView, "DURANT");
        host.click(R.id.validateButton);
        // Only the last name changes, from DURAND to DURANT. The list still holds a single entry,
        // so the edit replaced the resident instead of adding a second one.
        host.runUntil(() -> panel.residents().equals(List.of("DURANT Marie, 12, 0")));

        host.waitFor(ResidentActivity.class);
        host.click(R.id.deleteButton);
        host.clickText(R.string.supprimer);
        host.runUntil(() -> panel.residents().isEmpty());

        host.waitFor(PlatineActivity.class);
        host.click(R.id.addButton);
        host.clickText(R.string.un_lot_de_fiches);
        host.clickText(R.string.ok);
        host.waitFor(AjoutLotResidentsActivity.class);
        host.type(R.id.nomView, "Apt");
        host.click(R.id.nombreDeFichesView);
        // The count 3 is picked from the choices the field opens, not typed.
        host.clickText("3");
        host.type(R.id.numeroAppelView, "20");
        host.click(R.id.validerButton);
        // Three records start from call number 20. Each takes the base name with a three-digit
        // number (020, 021, 022) and a call code from 20 to 22.
        host.runUntil(() -> panel.residents().equals(List.of("Apt 020, 20, 0", "Apt 021, 21, 0", "Apt 022, 22, 0")));
        host.close();
    }
}
