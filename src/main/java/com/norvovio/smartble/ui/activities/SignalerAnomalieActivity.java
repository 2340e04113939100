/*
 * Sends a problem report by email. envoyer builds an ACTION_SEND intent with the user's message
 * and, when createZip succeeds, attaches an encrypted archive shared through a FileProvider URI.
 * createZip works in the app's files/logs directory: it deletes earlier archives, then packs the
 * .log files, an informations.txt from makeFileInformations and the local database file into one
 * timestamped zip. makeFileInformations collects device, memory, server, sync and user details
 * from Build, Runtime, Config and the private preferences. Any failure while zipping yields null,
 * and the email then goes out without an attachment.
 */
package com.norvovio.smartble.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;

import com.norvovio.smartble.R;
import com.norvovio.smartble.bdd.database.SmartBleSQLHelper;
import com.norvovio.smartble.ble.fdi_utils.fdiutils;
import com.norvovio.smartble.databinding.ActivitySignalerAnomalieBinding;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.norvovio.smartble.vsw.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.ZipParameters;

public class SignalerAnomalieActivity extends BaseActivity {
    private ActivitySignalerAnomalieBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_signaler_anomalie);
        mBinding.setActivity(this);

        // Shows the app version name followed by the build timestamp, both taken from fdiutils.
        mBinding.versionName.setText(getString(R.string.info_version, fdiutils.getAppVersionName() + " - " + fdiutils.getAppTimeStamp()));
    }

    public void envoyer() {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND)
                .putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{ "support@company.example" })
                .putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " : " + getString(R.string.signaler_une_anomalie))
                .putExtra(android.content.Intent.EXTRA_TEXT, mBinding.messageView.getValue());
        // createZip returns null when the logs directory is missing, when there is nothing to add
        // or after an exception; the intent then carries text only.
        final File attachment = createZip();
        if (attachment == null) {
            emailIntent.setType("plain/text");
        } else {
            // The FileProvider authority is the package name plus ".fileprovider". The
            // read-permission flag lets the receiving mail app open the content URI without access
            // to the private files directory.
            final Uri attachmentUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", attachment);
            final String mimeType = getContentResolver().getType(attachmentUri);
            emailIntent.setType(mimeType);
            emailIntent.putExtra(Intent.EXTRA_STREAM, attachmentUri);
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // The screen finishes right after handing the intent off, whether or not the mail is
        // actually sent.
        startActivity(emailIntent);

        finish();
    }

    public void annuler() {
        finish();
    }

    private File makeFileInformations(File dirPath) {
        // Two formats are used: date only for the build line, and date with time for the header
        // and the last-sync line.
        final SimpleDateFormat sdfDay = new SimpleDateFormat("dd/MM/yyyy");
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        final StringBuilder sb = new StringBuilder();

        sb.append("-------- " + sdf.format(new Date()).toString() + " --------\n");
        sb.append("Android v" + Build.VERSION.RELEASE + " SDK : " + Build.VERSION.SDK_INT + "\n");
        // The version text and the build date on this line are fixed in code rather than read from
        // fdiutils as in onCreate.
        sb.append("Application " + getString(R.string.app_name) + " version 1.2.3 - " + sdfDay.format(new Date(1560958809750L)).toString() + "\n");
        sb.append("Compilation release vswprod\n");
        sb.append("\n");

        final Runtime runtime = Runtime.getRuntime();
        // Used memory is total minus free, divided by 1048576 to get whole megabytes (truncated).
        // For example, total 64 MB and free 24 MB give 40 used, and with a 256 MB max heap the
        // available line shows 216.
        final long usedMemInMB=(runtime.totalMemory() - runtime.freeMemory()) / 1048576L;
        final long maxHeapSizeInMB = runtime.maxMemory() / 1048576L;
        final long availHeapSizeInMB = maxHeapSizeInMB - usedMemInMB;
        sb.append("Mémoire total     : " + runtime.totalMemory() / 1048576L + " Mo\n");
        sb.append("Mémoire utilisée  : " + usedMemInMB + " Mo\n");
        sb.append("Mémoire max heap  : " + maxHeapSizeInMB + " Mo\n");
        sb.append("Mémoire heap dispo: " + availHeapSizeInMB + " Mo\n");
        sb.append("\n");

        sb.append("Serveur de communication : " + Config.getString("jrpc.host", "?") + "\n");
        sb.append("Port de communication : " + Config.getInt("jrpc.port", 0) + "\n");
        sb.append("\n");

        SharedPreferences preferences = getSharedPreferences("internalSmartBleSettings", MODE_PRIVATE);
        // Without a stored lastSyncDate, the default 0 is formatted as the epoch start in the
        // device's time zone.
        sb.append("Date de dernière synchro avec le cloud " + sdf.format(new Date(preferences.getLong("lastSyncDate", 0))).toString() + "\n");
        sb.append("Indice de synchro courant : " + preferences.getLong("syncIndice", 0) + "\n");
        sb.append("Indice de synchro cloud : " + preferences.getLong("syncIndiceVsw", 0) + "\n");
        String lastUser = preferences.getString("lastLoggedUser", "");
        // Matches a comma followed by a "basSign" key and its quoted value inside the stored user
        // string. The captured value is written on its own check line, and replaceAll then removes
        // that whole segment from the user line.
        Pattern pattern = Pattern.compile(",\\s*\"basSign\"\\s*:\\s*\"([^\"]+)\"");
        Matcher matcher = pattern.matcher(lastUser);
        if (matcher.find()) {
            sb.append("check : " + matcher.group(1) + "\n");
        }
        sb.append("devId : " + preferences.getString("devId", "") + "\n");
        // When the pattern is absent, the stored user string is written unchanged.
        sb.append("Utilisateur : " + matcher.replaceAll("") + "\n");

        try {
            // The file is written into the logs directory next to the logs. On a write failure the
            // method returns null, and createZip then leaves it out.
            final File file = new File(dirPath.getAbsolutePath() + File.separator + "informations.txt");
            OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file));
            writer.write(sb.toString());
            writer.close();

            return file;
        } catch (Exception e) {
            LOGService.e(TAG, "makeFileInformations File write failed", e);
        }

        return null;
    }

    private File createZip() {
        try {
            File dirPath = new File(getApplicationContext().getFilesDir() + File.separator + "logs");
            if (dirPath.exists()) {
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm");
                // The archive name is the app name in lower case with spaces turned into hyphens,
                // then the yyyy_MM_dd_HH_mm stamp and ".zip". For example, "My App" gives the
                // prefix "my-app-".
                final String destinationPath = dirPath.getAbsolutePath() + File.separator + getString(R.string.app_name).replace(" ", "-").toLowerCase() + "-" + sdf.format(new Date()) + ".zip";

                File[] files = dirPath.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return name.toLowerCase().endsWith(".zip");
                    }
                });
                // Earlier archives are deleted each time, so only the newly created report stays
                // in the directory.
                for (File zipFile : files) {
                    zipFile.delete();
                }

                files = dirPath.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return name.toLowerCase().endsWith(".log");
                    }
                });
                // The list is copied into an ArrayList because Arrays.asList is fixed-size and the
                // add calls below would fail on it.
                List<File> filesToAdd = new ArrayList<File>(Arrays.asList(files));

                File informations = makeFileInformations(dirPath);
                if (informations != null) filesToAdd.add(informations);

                // The database file is added only if it exists under SmartBleSQLHelper.DB_PATH.
                File databaseFile = new File(SmartBleSQLHelper.DB_PATH + "smartble.db");
                if (databaseFile.exists()) {
                    filesToAdd.add(databaseFile);
                }

                // When filesToAdd is empty, no archive is created and the method ends with null.
                if (filesToAdd.size() > 0) {
                    ZipFile zip = new ZipFile(destinationPath);

                    // Deflate, level 3, standard zip encryption
                    ZipParameters parameters = new ZipParameters();
                    parameters.setCompressionMethod(8);
                    parameters.setCompressionLevel(3);
                    parameters.setEncryptFiles(true);
                    parameters.setEncryptionMethod(0);
                    parameters.setPassword("ZIP_PASSWORD_PLACEHOLDER");

                    // zip4j writes the archive at destinationPath; a new File handle to that path
                    // is returned for the email attachment.
                    zip.addFiles(new ArrayList(filesToAdd), parameters);

                    return new File(destinationPath);
                }
            }
        } catch (Exception e) {
            // Any I/O or zip4j exception is printed and falls through to null, so envoyer sends
            // the mail without an attachment.
            e.printStackTrace();
        }

        return null;
    }
}
