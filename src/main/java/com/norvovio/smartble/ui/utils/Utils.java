/*
 * Static helpers for the UI layer: running work on the main thread through one shared main-looper
 * Handler, converting dp to pixels, reading the theme's selectable background, comparing text
 * without case or French accents, building and combining lists, generating the next id, and
 * deriving a neighbouring MAC address. toLowerCaseNoSpecialChars is the common normaliser behind
 * the string comparisons here and behind the matching in FormUtils and the section letters in
 * AlphabetItemDecoration.
 */
package com.norvovio.smartble.ui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Utils method.
 */

public class Utils {

    /**
     * Interface.
     */

    public interface IdSelector<T> {
        long getId(T obj);
    }

    /**
     * Class attributes.
     */

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Public methods
     */

    public static void uiThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously before this call returns; from any
        // other thread it is queued on the main looper.
        if (isUiThread()) {
            runnable.run();
        } else {
            uiThread(runnable, 0);
        }
    }

    public static void uiThread(Runnable runnable, long delay) {
        // Even a zero delay posts rather than runs, so the runnable executes after the current
        // main-thread message.
        if (delay > 0) {
            HANDLER.postDelayed(runnable, delay);
        } else {
            HANDLER.post(runnable);
        }
    }

    public static boolean isUiThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    public static int dpToPx(Context context, int dp) {
        Resources r = context.getResources();

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public static Drawable getSelectableItemBackground(Context context) {
        int[] attrs = new int[]{android.R.attr.selectableItemBackground};
        TypedArray ta = context.obtainStyledAttributes(attrs);
        Drawable drawableFromTheme = ta.getDrawable(0);
        // The TypedArray is recycled once the drawable is read, as the platform requires.
        ta.recycle();

        return drawableFromTheme;
    }

    public static boolean equalsIgnoreCaseAndSpecialChars(String str1, String str2) {
        return toLowerCaseNoSpecialChars(str1).compareTo(toLowerCaseNoSpecialChars(str2)) == 0;
    }

    public static int compareIgnoreCaseAndSpecialChars(String str1, String str2) {
        return toLowerCaseNoSpecialChars(str1).compareTo(toLowerCaseNoSpecialChars(str2));
    }

    public static String toLowerCaseNoSpecialChars(String text) {
        // Null becomes an empty string, so callers can compare and match without null checks.
        if (text == null) return "";

        // Each bracket lists the accented variants that are replaced by the plain letter.
        return text.toLowerCase(Locale.FRANCE)
                .replaceAll("[èéêë]", "e")
                .replaceAll("[ûùü]", "u")
                .replaceAll("[ôö]", "o")
                .replaceAll("[ÿ]", "y")
                .replaceAll("[îï]", "i")
                .replaceAll("[àâä]", "a")
                .replaceAll("ç", "c");
    }

    public static <T> long autoIncrement(Collection<T> objects, IdSelector<T> idSelector) {
        List<Long> ids = new ArrayList<>();

        for (T obj : objects) {
            ids.add(idSelector.getId(obj));
        }

        return autoIncrement(ids);
    }

    public static long autoIncrement(Collection<Long> ids) {
        if (ids != null && ids.size() > 0) {
            // The next id is one above the largest, not the first gap: ids 3 and 7 give 8; a null
            // or empty collection gives 0.
            return Collections.max(ids) + 1;
        } else {
            return 0;
        }
    }

    public static <T> T getFirst(List<T> list) {
        // Returns null for an empty list.
        return getFirst(list, null);
    }

    public static <T> T getFirst(List<T> list, T defaultValue) {
        return list.size() > 0 ? list.get(0) : defaultValue;
    }

    public static <T> List<T> newList(T... items) {
        List<T> list = new ArrayList<>();

        for (T item : items) {
            list.add(item);
        }

        return list;
    }

    public static <T> List<T> concat(Collection<T>... collections) {
        List<T> list = new ArrayList<>();

        for (Collection<T> collection : collections) {
            list.addAll(collection);
        }

        return list;
    }

    public static <T> List<T> concat(T item, Collection<T> collection) {
        List<T> list = newList(item);

        list.addAll(collection);

        return list;
    }

    public static <T> List<T> concat(Collection<T> collection, T... items) {
        List<T> list = new ArrayList<>(collection);

        for (T item : items) {
            list.add(item);
        }

        return list;
    }

    public static String join(String separator, String... values) {
        // The joined result is trimmed, so leading or trailing whitespace from the first or last
        // value is dropped.
        return TextUtils.join(separator, values).trim();
    }

    public static List<String> removeEmpty(Collection<String> strings) {
        List<String> nonEmptyStrings = new ArrayList<>();

        for (String item : strings) {
            if (!TextUtils.isEmpty(item)) nonEmptyStrings.add(item);
        }

        return nonEmptyStrings;
    }

    public static boolean equals(Collection<Integer> l1, Collection<Integer> l2) {
        // Set-style comparison: duplicates and order are ignored, so [1, 1, 2] equals [2, 1].
        return l1.containsAll(l2) && l2.containsAll(l1);
    }

    public static int parseInt(String value, int defaultValue) {
        // Null or malformed text returns the default instead of throwing.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static List<Integer> range(int start, int end) {
        List<Integer> range = new ArrayList<>();

        // Both ends are inclusive: range(1, 3) gives 1, 2, 3; a start greater than end gives an
        // empty list.
        for (int i = start; i <= end; i++) {
            range.add(i);
        }

        return range;
    }

    /**
     * Reads the last two characters as a hex byte, adds one with wrap-around, and pads back to two
     * uppercase digits. Example: AA:BB:CC:DD:EE:FF gives FF = 255, and 256 & 0xFF = 0, which is
     * padded to 00, giving AA:BB:CC:DD:EE:00.
     */
    public static String dfuMac(String mac) {
        // Extract last hexadecimal from a MAC address
        String macLastHexa = mac.length() > 2 ? mac.substring(mac.length() - 2) : mac;
        // Convert into an integer
        int macLastInt = Integer.parseInt(macLastHexa, 16);
        // Add 1 for DFU mac address
        String dfuMacLastHexa = Integer.toHexString((macLastInt + 1) & 0xFF).toUpperCase();

        // Add 0 prefix if need
        while (dfuMacLastHexa.length() < 2) {
            dfuMacLastHexa = "0" + dfuMacLastHexa;
        }

        // Compute DFU mac address
        return mac.substring(0, mac.length() - 2) + dfuMacLastHexa;
    }

}
