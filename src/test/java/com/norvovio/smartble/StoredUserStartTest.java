package com.norvovio.smartble;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.norvovio.smartble.ui.activities.ConnexionActivity;
import com.norvovio.smartble.ui.activities.MainActivity;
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
 * main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StoredUserStartTest {

    @Test
    public void storedUserLogsInToTheMainScreen() throws Exception {
        VswServer.start(0);
        ObjectNode user = VswServer.store().addAccount(Login.EMAIL, Login.PASSWORD, "+33612345678");
        user.remove("basSign");
        RuntimeEnvironment.getApplication().getSharedPreferences("internalSmartBleSettings", Context.MODE_PRIVATE).edit()
            .putString("lastLoggedUser", user.toString())
            .putString("appTag", "1.2.3vswprodrelease")
            .commit();

        AppHost host = AppHost.start("stored-user");
        ConnexionActivity connexion = host.waitFor(ConnexionActivity.class);
        assertEquals(Login.EMAIL, ((FormEditView) connexion.findViewById(R.id.emailView)).getValue());
        host.type(R.id.passwordView, Login.PASSWORD);
        host.clickText(R.string.se_connecter);
        host.waitFor(MainActivity.class);
        host.close();
    }
}
