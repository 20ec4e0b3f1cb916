/*
 * Wraps the default SharedPreferences behind static calls; init must run before any read or write,
 * since prefs() builds on the stored context.
 */
package com.lanvalor.cargologisticsltmsdriver.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's stored values (default SharedPreferences); init(Context) is called by the Application. */
public class MyPreferenceManager {
    private static Context context;

    public static void init(Context ctx) {
        Context app = ctx.getApplicationContext();
        // The application context is kept when present, so no screen's context is held for the
        // life of the process.
        context = app != null ? app : ctx;
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void commitString(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void commitLong(String key, long value) {
        prefs().edit().putLong(key, value).commit();
    }
}
