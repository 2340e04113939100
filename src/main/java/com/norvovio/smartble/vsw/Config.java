/*
 * Serves application settings as string key/value pairs: built-in defaults, overridden by a
 * smartble.properties file at the external storage root if present, loaded once at class
 * initialisation and read through typed getters.
 */
package com.norvovio.smartble.vsw;

import android.os.Environment;

import com.norvovio.smartble.BuildConfig;
import com.norvovio.smartble.datamanager.logs.LOGService;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class Config {

    private static final String TAG = Config.class.getSimpleName();

    /**
     * Defaults sit in the backing table, so getProperty checks loaded values, then these defaults,
     * then the caller's fallback; for the four keys in getDefaults the def argument is never used.
     */
    private static final Properties PROPS = new Properties(getDefaults());

    /* Fetches defaults */
    private static Properties getDefaults() {
        Properties map = new Properties();
        map.setProperty("jrpc.host", "rpc.service.example");
        map.setProperty("jrpc.port", Integer.toString(BuildConfig.PORT));
        map.setProperty("skipValidationSMS", "false");
        map.setProperty("synchro.frequency", "10"); // 10 secondes de delai entre 2 synchro auto
        return map;
    }

    /* construct properties */
    static {
        // si il y a un fichier de config present dans le SDCARD, on le charge
        String extDir = Environment.getExternalStorageDirectory().toString();
        File f = new File(extDir);
        if (f.exists()) {
            File propertiesFile = new File(f, "smartble.properties");
            if (propertiesFile.exists()) {
                try {
                    FileInputStream fis = new FileInputStream(propertiesFile);
                    // Loaded entries go into PROPS itself, shadowing same-named defaults; on any
                    // exception the defaults stay and the failure is only logged.
                    PROPS.load(fis);
                    fis.close();
                } catch (Exception e) {
                    LOGService.d(TAG, "pas de fichier de propriétés présent", e);
                }
            }
        }
    }

    public static String getString(final String key, final String def) {
        return PROPS.getProperty(key, def);
    }

    public static String getString(final String key) {
        return getString(key, "");
    }

    public static boolean getBoolean(final String key, final boolean def) {
        // Boolean.valueOf yields true only for "true" in any case, so "yes" or "1" read as false.
        String val = PROPS.getProperty(key, Boolean.toString(def));
        return (Boolean.valueOf(val.trim()));
    }

    public static boolean getBoolean(final String key) {
        return getBoolean(key, false);
    }

    public static int getInt(final String key, final int def) {
        String val = PROPS.getProperty(key, Integer.toString(def));
        // A non-numeric value such as "ten" makes Integer.valueOf throw NumberFormatException
        // instead of returning def.
        return (Integer.valueOf(val.trim()));
    }

    public static int getInt(final String key) {
        return getInt(key, 0);
    }
}
