/*
 * Gathers static helpers: a factory for JSON mappers, a network check, and conversions between
 * UPPER_SNAKE keys and camelCase keys.
 */
package com.norvovio.smartble.datamanager;

import android.content.Context;
import android.net.ConnectivityManager;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norvovio.smartble.datamanager.logs.LOGService;

import java.text.SimpleDateFormat;

public class Tools {

    private static final String TAG = "Tools";

    /**
     * Builds a new mapper on every call, so callers share no mapper state; unknown JSON fields are
     * skipped instead of failing the read.
     */
    public static ObjectMapper getJsonMapper() {
        ObjectMapper mMapper = new ObjectMapper();
        // Do not fail on unknown property

        mMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mMapper.setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        return mMapper;
    }


    public static boolean internetAvailable(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true only when an active network exists and reports both available and
        // connected; every other case logs and returns false.
        if (conMgr.getActiveNetworkInfo() != null
                && conMgr.getActiveNetworkInfo().isAvailable()
                && conMgr.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            LOGService.d(TAG, "Pas de connexion réseau");
            return false;
        }
    }

    /**
     * The first segment is lowercased and each later one is capitalised, so "SYNC_FAIL_COUNT"
     * gives "syncFailCount"; an empty inner segment, as in "A__B", makes substring throw.
     */
    public static String toCamelCase(final String init) {
        String[] tmp = init.split("_");
        String result = "";

        boolean isFirst = true;
        for (String chaine : tmp) {
            if (isFirst) {
                result += chaine.toLowerCase();
            } else {
                result += chaine.substring(0, 1).toUpperCase();
                result += chaine.substring(1).toLowerCase();
            }

            isFirst = false;
        }
        return result;
    }

    public static String toUnderScore(String key) {
        // Inserts an underscore before each uppercase run that follows a lowercase letter, then
        // uppercases everything: "syncFailCount" gives "SYNC_FAIL_COUNT", while "devID" gives
        // "DEV_ID", which toCamelCase turns into "devId".
        String label = key.replaceAll("([a-z])([A-Z]+)", "$1_$2")
                .toUpperCase();
        return label;
    }


}
