/*
 * Follows the anomaly report from the main menu. AppHost types the message, taps send and waits
 * for the main screen again. The test then reads the last intent sent to another app and checks
 * its text, the zip MIME type and the read grant on its content URI. Finally it opens the zip with
 * zip4j from the app's files directory and lists its entries.
 */
package com.norvovio.smartble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.norvovio.smartble.ui.activities.MainActivity;
import com.norvovio.smartble.ui.activities.SignalerAnomalieActivity;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Job: report an anomaly. From the main screen's menu the user writes a message and sends it: the
 * mail app gets the message and, through the FileProvider, a password-protected zip of the logs,
 * the database and informations.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AnomalyReportTest {

    @Test
    public void reportIsMailedWithAnEncryptedZipOfLogsDatabaseAndInformations() throws Exception {
        Login.account(null);
        AppHost host = AppHost.start("anomaly");
        MainActivity main = Login.logIn(host);

        shadowOf(main).clickMenuItem(R.id.menuSignalerUneAnomalie);
        host.waitFor(SignalerAnomalieActivity.class);
        // The message is typed into the field as a user would, through AppHost.type.
        host.type(R.id.messageView, "La platine ne répond plus");
        host.clickText(R.string.envoyer);
        // The report screen finishes after sending, and waiting for MainActivity lets the host
        // close it and resume the main screen.
        host.waitFor(MainActivity.class);

        Intent mail = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("La platine ne répond plus", mail.getStringExtra(Intent.EXTRA_TEXT));
        Uri uri = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.norvovio.smartble.fileprovider", uri.getAuthority());
        assertEquals("application/zip", mail.getType());
        // Without the read grant the receiving app could not open the content URI.
        assertTrue((mail.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // the file the URI names, by the provider's paths (files/logs/ shared as logs/)
        ZipFile zip = new ZipFile(new File(RuntimeEnvironment.getApplication().getFilesDir(), uri.getPath()));
        // Proves the URI maps to a real file under the app's files directory.
        assertTrue(zip.getFile().exists());
        assertTrue(zip.isEncrypted());
        List<String> names = new ArrayList<>();
        // The headers come back untyped, so each one is cast to FileHeader.
        for (Object header : zip.getFileHeaders()) {
            names.add(((FileHeader) header).getFileName());
        }
        assertTrue(names.contains("informations.txt"));
        assertTrue(names.contains("smartble.db"));
        // Log file names vary, so any entry ending in .log counts.
        assertTrue(names.stream().anyMatch(name -> name.endsWith(".log")));
        // Destroys the task's activities before the next test.
        host.close();
    }
}
