package com.norvovio.smartble;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.norvovio.smartble.ui.activities.ConnexionActivity;
import com.norvovio.smartble.ui.activities.CreationCompte1Activity;
import com.norvovio.smartble.ui.activities.MainActivity;
import com.norvovio.smartble.ui.activities.QuestionsFrequentesActivity;
import com.norvovio.smartble.ui.activities.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the FAQ and legal pages. Before an account is made, the account screen's legal notice link
 * opens the bundled page; logged in, the main screen's menu leads to the FAQ, whose link opens
 * the online page in the app, and pulling the page down reloads it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FaqAndLegalPagesTest {

    @Test
    public void legalNoticeAndFaqOpenInTheAppAndTheFaqReloads() throws Exception {
        // Made before the start, used later once the test is back on the login screen.
        Login.account(null);
        AppHost host = AppHost.start("faq");
        host.waitFor(ConnexionActivity.class);
        host.clickText(R.string.creer_un_compte);
        host.waitFor(CreationCompte1Activity.class);
        host.clickText(R.string.mentions_legales);
        WebActivity legal = host.waitFor(WebActivity.class);
        // The legal notice loads from the app's assets, so it shows with no network.
        assertEquals("file:///android_asset/mentionslegales.html", shadowOf((WebView) legal.findViewById(R.id.webView)).getLastLoadedUrl());
        // Two backs: legal page to account form, then account form to login screen, where logIn
        // begins.
        host.back();
        host.back();

        MainActivity main = Login.logIn(host);
        shadowOf(main).clickMenuItem(R.id.menuQuestionsFrequentes);
        host.waitFor(QuestionsFrequentesActivity.class);
        host.clickText(R.string.consultez_les_questions_frequentes_en_ligne);
        WebActivity faq = host.waitFor(WebActivity.class);
        WebView page = faq.findViewById(R.id.webView);
        // The FAQ loads in the app's WebActivity, titled with questions_frequentes.
        assertEquals("http://www.vendor.example/CLIENT/10-FAQ.html", shadowOf(page).getLastLoadedUrl());
        assertEquals(faq.getString(R.string.questions_frequentes), faq.getTitle().toString());

        // One pull down must give exactly one reload.
        host.swipeDown(R.id.swipeRefreshLayout);
        assertEquals(1, shadowOf(page).getReloadInvocations());
        host.close();
    }
}
