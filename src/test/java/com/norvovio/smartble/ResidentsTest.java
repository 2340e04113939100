/*
 * Runs one scenario over the residents directory and a panel's directory. It checks the rows and
 * their letter headers, filters on "martin" and opens "MARTIN Paul". It then tries a duplicate
 * name, an out-of-range call code and finally a valid one, and deletes him. Last, it adds a batch
 * of sheets from panel "Entree A" of "Les Tilleuls". Each step waits for its screen or text before
 * acting, and the directory view taken once from ResidentsFragment is read again after returning
 * to MainActivity.
 */
package com.norvovio.smartble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvovio.smartble.ui.activities.AjoutLotResidentsActivity;
import com.norvovio.smartble.ui.activities.MainActivity;
import com.norvovio.smartble.ui.activities.PlatineActivity;
import com.norvovio.smartble.ui.activities.ResidenceActivity;
import com.norvovio.smartble.ui.activities.ResidentActivity;
import com.norvovio.smartble.ui.activities.ResidentEditActivity;
import com.norvovio.smartble.ui.fragments.PlatineResidentsFragment;
import com.norvovio.smartble.ui.fragments.ResidentsFragment;
import com.norvovio.smartble.ui.recycler.AlphabetItemDecoration;
import com.norvovio.smartble.ui.views.FormNumberView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/**
 * Job: residents. The residents the server holds for the account come down at login; the user
 * searches the directory (a letter heads each run of names), views a resident with the DIP switch
 * address of the handset and the other occupants of the flat, edits the call code (10000 is
 * refused), deletes the resident, then on a panel of the residence adds a batch of three sheets
 * just below a flat's address (0 to 2 beside 3).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResidentsTest {

    @Test
    public void searchViewEditDeleteAndAddResidents() throws Exception {
        Login.account("/vsw/residence.json");
        AppHost host = AppHost.start("residents");
        MainActivity main = Login.logIn(host);
        host.clickText(R.string.residents);
        View list = Views.fragment(main, ResidentsFragment.class).getView();
        host.runUntil(() -> Views.titles(list).size() == 3);
        // Each row shows flat, call code and panel as "Appt / Appel / panel".
        assertTrue(host.shows("Appt 14 / Appel 14 / Entree A"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // A row's top decoration must equal the section header height exactly when its first
        // letter differs from the previous row's. The first row always gets a header, and two
        // MARTIN rows in a row share one.
        int header = main.getResources().getDimensionPixelSize(R.dimen.recyclerSectionHeaderHeight);
        for (int i = 0; i < rows.getChildCount(); i++) {
            boolean newLetter = i == 0 || AlphabetItemDecoration.getSectionAlpha(Views.titles(list).get(i))
                    != AlphabetItemDecoration.getSectionAlpha(Views.titles(list).get(i - 1));
            assertEquals(newLetter, rows.getLayoutManager().getTopDecorationHeight(rows.getChildAt(i)) == header);
        }
        host.type(list.findViewById(R.id.searchView), "martin");
        host.runUntil(() -> Views.titles(list).equals(List.of("MARTIN Lea", "MARTIN Paul")));

        host.clickText("MARTIN Paul");
        ResidentActivity resident = host.waitFor(ResidentActivity.class);
        host.runUntil(() -> host.shows("Lea MARTIN"));
        // The handset's DIP switch address shows as value 3, and the panel shows as "Entree A".
        assertEquals(3, (int) ((FormNumberView) resident.findViewById(R.id.addressNumberView)).getValue());
        assertEquals("Entree A", ((TextView) resident.findViewById(R.id.platineView)).getText().toString());
        host.clickText(R.string.modifier);
        ResidentEditActivity edit = host.waitFor(ResidentEditActivity.class);
        host.runUntil(() -> host.shows("Entree A"));
        // Renaming to "Lea" would duplicate "MARTIN Lea", so already_exists is shown and the edit
        // screen stays on top.
        host.type(R.id.prenomView, "Lea");
        host.clickText(R.string.valider);
        host.runUntil(() -> host.shows(R.string.already_exists));
        assertEquals(edit, host.top());
        host.type(R.id.prenomView, "Paul");
        // With the first name set back, a call code of 10000 is refused with an error on its
        // field, while 15 below is accepted.
        host.type(R.id.codeAppelView, "10000");
        host.clickText(R.string.valider);
        host.run(200);
        assertEquals(edit, host.top());
        assertTrue(((TextInputLayout) edit.findViewById(R.id.codeAppelView)).getError() != null);
        host.type(R.id.codeAppelView, "15");
        host.clickText(R.string.valider);
        host.waitFor(ResidentActivity.class);
        // The resident line now reads flat 12 with call code 15.
        host.runUntil(() -> host.shows("Appt 12 / Appel 15"));
        host.clickText(R.string.supprimer);
        host.clickDialog(DialogInterface.BUTTON_POSITIVE);
        host.waitFor(MainActivity.class);
        // The "martin" query is still active, so after deleting Paul the list holds only Lea.
        host.runUntil(() -> Views.titles(list).equals(List.of("MARTIN Lea")));

        host.clickText(R.string.residences);
        host.runUntil(() -> host.shows("Le Parc"));
        host.clickText("Les Tilleuls");
        host.waitFor(ResidenceActivity.class);
        host.clickText("Entree A");
        PlatineActivity platine = host.waitFor(PlatineActivity.class);
        View directory = Views.fragment(platine, PlatineResidentsFragment.class).getView();
        host.runUntil(() -> Views.titles(directory).size() == 2);
        host.click(directory.findViewById(R.id.addButton));
        // Choosing the batch radio button before the positive button leads to
        // AjoutLotResidentsActivity.
        AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
        add.findViewById(R.id.lotDeFichesRadioButton).performClick();
        host.clickDialog(DialogInterface.BUTTON_POSITIVE);
        host.waitFor(AjoutLotResidentsActivity.class);
        host.click(R.id.nombreDeFichesView);
        // The sheet-count field opens a list dialog; the item at index 2 gives the three sheets
        // checked at the end.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        host.type(R.id.numeroAppelView, "20");
        // Call numbers start at 20 and addresses at 0, so the three sheets are named from call
        // numbers 20, 21 and 22, padded to three digits.
        host.type(R.id.adresseCombineView, "0");
        host.clickText(R.string.valider);
        host.waitFor(PlatineActivity.class);
        // containsAll is used because the panel's two existing residents stay in the list.
        host.runUntil(() -> Views.titles(directory).containsAll(List.of("Résident 020", "Résident 021", "Résident 022")));
        host.close();
    }
}
