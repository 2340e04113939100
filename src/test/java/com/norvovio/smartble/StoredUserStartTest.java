package com.norvovio.smartble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.support.v4.view.ViewPager;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.norvovio.smartble.ui.activities.ConnexionActivity;
import com.norvovio.smartble.ui.activities.MainActivity;
import com.norvovio.smartble.ui.activities.QuestionsFrequentesActivity;
import com.norvovio.smartble.ui.fragments.PlatinesFragment;
import com.norvovio.smartble.ui.fragments.ResidencesFragment;
import com.norvovio.smartble.ui.fragments.ResidentsFragment;
import com.norvovio.smartble.ui.views.FormEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import vswstub.VswServer;

/**
 * The start with a user stored as BDDService stores it: a new process opens no session by
 * itself, so the login screen comes back with the stored email, and the password leads to the
 * main screen and its three lists; its menu reaches the FAQ.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StoredUserStartTest {

    @Test
    public void storedUserLogsInToTheMainScreenAndItsLists() throws Exception {
        VswServer.start(0);
        ObjectNode user = VswServer.store().addAccount("marie.durand@example.com", "secret12", "+33612345678");
        user.remove("basSign");
        RuntimeEnvironment.getApplication().getSharedPreferences("internalSmartBleSettings", Context.MODE_PRIVATE).edit()
            .putString("lastLoggedUser", user.toString())
            .putString("appTag", "1.2.3vswprodrelease")
            .commit();

        AppHost host = AppHost.start("stored-user");
        ConnexionActivity connexion = host.waitFor(ConnexionActivity.class);
        assertEquals("marie.durand@example.com", ((FormEditView) connexion.findViewById(R.id.emailView)).getValue());
        host.type(R.id.passwordView, "secret12");
        connexion.connexion();

        MainActivity main = host.waitFor(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page);
            host.run(200);
            host.screenshot();
        }
        assertTrue(main.getFragmentManager().getFragments().stream().map(Fragment::getClass).toList()
            .containsAll(java.util.List.of(PlatinesFragment.class, ResidencesFragment.class, ResidentsFragment.class)));

        shadowOf(main).clickMenuItem(R.id.menuQuestionsFrequentes);
        host.waitFor(QuestionsFrequentesActivity.class);
        host.close();
    }
}
