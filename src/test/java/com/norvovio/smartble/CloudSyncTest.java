/*
 * Drives the app through one account and checks residence rows against the account database in
 * `VswServer.store()`. It polls with `runUntil` and never waits a fixed time. The `host` field is
 * set by the test before `addResidence` and `onServer` run, and both helpers rely on it.
 */
package com.norvovio.smartble;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.norvovio.smartble.ui.activities.MainActivity;
import com.norvovio.smartble.ui.activities.ResidenceEditActivity;
import com.norvovio.smartble.ui.fragments.ResidencesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import vswstub.VswServer;
import vswstub.VswStore;

/**
 * A residence made on the phone reaches the server a few seconds later; a residence made on
 * another phone of the account comes down at the next login, with the first one; a residence whose
 * server answer the phone cannot apply is taken back from the server, then sent again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CloudSyncTest {

    private AppHost host;

    @Test
    public void residencesGoUpAndComeDown() throws Exception {
        // The start setting `synchro.frequency=2` goes to the app at launch. The later `runUntil`
        // waits rely on sync running on its own after each change.
        host = AppHost.start("cloud-sync", "synchro.frequency=2");
        VswStore store = VswServer.store();
        // A `null` row file makes the account with no server rows, so only the phone's residence
        // goes up at first.
        Login.account(null);
        Login.logIn(host);
        addResidence("Les Tilleuls");
        host.runUntil(() -> onServer("Les Tilleuls"));

        // These rows land as if another phone sent them. `admId` 1 and `sitId` 1 chain the
        // residence to its site and the site to its administrator.
        store.fromSmart(Login.EMAIL, (ObjectNode) new ObjectMapper().readTree(
            "{\"administrators\":[{\"admId\":1}],\"sites\":[{\"sitId\":1,\"admId\":1,\"sitName\":\"Les Acacias\"}],"
                + "\"residences\":[{\"resId\":1,\"sitId\":1,\"resName\":\"Les Acacias\"}]}"));
        // Logging out and back in is what brings down the rows added on the server.
        shadowOf(host.top()).clickMenuItem(R.id.menuSeDeconnecter);
        host.clickDialog(DialogInterface.BUTTON_POSITIVE);
        Login.logIn(host);
        host.clickText(R.string.residences);
        host.runUntil(() -> host.shows("Les Acacias") && host.shows("Les Tilleuls"));

        // This affects only the next answer, so it touches the "Les Erables" upload and not the
        // earlier ones.
        store.answerNextUnappliable();
        addResidence("Les Erables");
        host.runUntil(() -> onServer("Les Erables"));
        // These waits must run in order: the row first appears, is then taken back, then appears
        // again.
        host.runUntil(() -> !onServer("Les Erables"));
        host.runUntil(() -> onServer("Les Erables"));
        host.close();
    }

    private void addResidence(String name) {
        host.clickText(R.string.residences);
        Views.fragment(host.top(), ResidencesFragment.class).getView().findViewById(R.id.addButton).performClick();
        host.waitFor(ResidenceEditActivity.class);
        host.type(R.id.nomView, name);
        host.clickText(R.string.valider);
        host.waitFor(MainActivity.class);
    }

    /**
     * Looks for the name among every `resName` under `residences`. An `RpcError` becomes an
     * `AssertionError` so the lambdas in `runUntil` need not throw checked exceptions.
     */
    private boolean onServer(String name) {
        try {
            return VswServer.store().getDatabase(Login.EMAIL).path("residences").findValuesAsText("resName").contains(name);
        } catch (VswStore.RpcError e) {
            throw new AssertionError(e);
        }
    }
}
