/*
 * Drives the app under Robolectric through AppHost. It logs in, opens the after-sales screen from
 * the main menu, then taps the mail view and the postal address view and checks the intents handed
 * to other apps. AppHost records every intent that has no component in external, so the last entry
 * is the one sent by the latest tap.
 */
package com.norvovio.smartble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norvovio.smartble.ui.activities.ContactSavActivity;
import com.norvovio.smartble.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the after-sales contact. From the main screen's menu the user taps the service's mail
 * address, which opens a mail to it, and its postal address, which opens it in the map app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AfterSalesContactTest {

    @Test
    public void mailAndMapOfTheAfterSalesService() throws Exception {
        Login.account(null);
        // The name prefixes this run's screenshot files.
        AppHost host = AppHost.start("contact-sav");
        MainActivity main = Login.logIn(host);

        // The menu item is clicked through the activity's shadow, without tapping the toolbar.
        shadowOf(main).clickMenuItem(R.id.menuContactSav);
        host.waitFor(ContactSavActivity.class);
        host.click(R.id.mailView);
        // This is the intent sent by the tap just made.
        Intent mail = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // EXTRA_EMAIL holds an array of recipients, so the whole one-element array is compared.
        assertArrayEquals(new String[] {"support@company.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        host.click(R.id.adresseView);
        Intent map = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The explicit package routes the geo: URI to the map app that AppHost registers.
        assertEquals("com.google.android.apps.maps", map.getPackage());
        assertEquals("geo:0,0?q=Service Technique, Zone Exemple, 1 rue de l'Exemple, 00000 Exempleville", map.getData().toString());
        // This destroys the task's activities so the next test starts from an empty task.
        host.close();
    }
}
