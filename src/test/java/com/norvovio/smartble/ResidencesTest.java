/*
 * Runs one scenario through the residences list, a residence's detail, its panel links, the edit
 * form, and the add and delete paths. Each step waits with waitFor or runUntil for the expected
 * screen or text before acting. Later steps depend on earlier ones. The list view is taken once
 * from MainActivity's ResidencesFragment and read again after each return there. The rename to
 * "Les Tilleuls Nord" carries into the final list checks.
 */
package com.norvovio.smartble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import com.norvovio.smartble.ui.activities.LiaisonPlatinesActivity;
import com.norvovio.smartble.ui.activities.MainActivity;
import com.norvovio.smartble.ui.activities.ResidenceActivity;
import com.norvovio.smartble.ui.activities.ResidenceEditActivity;
import com.norvovio.smartble.ui.fragments.ResidencesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Job: residences. The residences the server holds for the account (one with two panels, one
 * replicating the other) come down at login; the user searches the list, views a residence with
 * its panels and their links, edits it (a name left empty is refused), adds a residence and
 * deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResidencesTest {

    @Test
    public void searchViewLinksEditAddAndDelete() throws Exception {
        Login.account("/vsw/residence.json");
        AppHost host = AppHost.start("residences");
        MainActivity main = Login.logIn(host);
        host.clickText(R.string.residences);
        View list = Views.fragment(main, ResidencesFragment.class).getView();
        // Rows are read in screen order, so this also fixes their order: "Le Parc" comes before
        // "Les Tilleuls".
        host.runUntil(() -> Views.titles(list).equals(List.of("Le Parc", "Les Tilleuls")));
        // The lowercase query still matches "Les Tilleuls", so the filter ignores case.
        host.type(list.findViewById(R.id.searchView), "tilleuls");
        host.runUntil(() -> Views.titles(list).equals(List.of("Les Tilleuls")));

        host.clickText("Les Tilleuls");
        host.waitFor(ResidenceActivity.class);
        // Waiting for the second panel means both panels have loaded before the address, city,
        // panel and contact checks.
        host.runUntil(() -> host.shows("Entree A bis"));
        for (String text : List.of("12 avenue Foch", "69006 Lyon", "Entree A", "Jeanne DUPONT")) {
            assertTrue(text, host.shows(text));
        }
        host.clickText(R.string.voir_les_liaisons_des_platines);
        host.waitFor(LiaisonPlatinesActivity.class);
        host.runUntil(() -> host.shows("Entree A bis réplique de") && host.shows("Entree A"));
        host.back();

        host.waitFor(ResidenceActivity.class);
        host.clickText(R.string.modifier);
        ResidenceEditActivity edit = host.waitFor(ResidenceEditActivity.class);
        host.runUntil(() -> host.shows("Les Tilleuls"));
        // An emptied name must keep the edit screen on top, with the champ_requis error on its
        // TextInputLayout. run(200) gives the refused validation time, since no new screen is
        // awaited.
        host.type(R.id.nomView, "");
        host.clickText(R.string.valider);
        host.run(200);
        assertEquals(edit, host.top());
        assertEquals(edit.getString(R.string.champ_requis), ((TextInputLayout) edit.findViewById(R.id.nomView)).getError().toString());
        host.type(R.id.nomView, "Les Tilleuls Nord");
        host.clickText(R.string.valider);
        host.waitFor(ResidenceActivity.class);
        host.runUntil(() -> host.shows("Les Tilleuls Nord"));
        host.back();

        host.waitFor(MainActivity.class);
        // The "tilleuls" query from earlier is still in the search view; clearing it lets every
        // residence show again.
        host.type(list.findViewById(R.id.searchView), "");
        host.click(list.findViewById(R.id.addButton));
        host.waitFor(ResidenceEditActivity.class);
        host.type(R.id.nomView, "Le Clos");
        host.type(R.id.rueView, "1 rue Neuve");
        host.clickText(R.string.valider);
        host.waitFor(MainActivity.class);
        // The new residence joins in name order, ahead of "Le Parc", beside the renamed one.
        host.runUntil(() -> Views.titles(list).equals(List.of("Le Clos", "Le Parc", "Les Tilleuls Nord")));

        host.clickText("Le Clos");
        host.waitFor(ResidenceActivity.class);
        host.clickText(R.string.supprimer);
        // The positive button confirms the deletion.
        host.clickDialog(DialogInterface.BUTTON_POSITIVE);
        host.waitFor(MainActivity.class);
        host.runUntil(() -> Views.titles(list).equals(List.of("Le Parc", "Les Tilleuls Nord")));
        host.close();
    }
}
