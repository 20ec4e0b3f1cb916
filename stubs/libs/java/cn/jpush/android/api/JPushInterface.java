package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the JPush client (not the real library): no push service; it keeps the alias, the
 * tags and a "stopped" flag (default false) in the SharedPreferences file "jpush_stub" and logs each call of the JPush API.
 */
public class JPushInterface {
    private static final String TAG = "JPushStub";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush_stub", Context.MODE_PRIVATE);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "setAlias seq=" + sequence + " alias=" + alias);
        prefs(context).edit().putString("alias", alias).commit();
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.i(TAG, "deleteAlias seq=" + sequence);
        prefs(context).edit().remove("alias").commit();
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        Log.i(TAG, "setTags seq=" + sequence + " tags=" + tags);
        prefs(context).edit().putStringSet("tags", new HashSet<>(tags)).commit();
    }

    public static void cleanTags(Context context, int sequence) {
        Log.i(TAG, "cleanTags seq=" + sequence);
        prefs(context).edit().remove("tags").commit();
    }

    public static boolean isPushStopped(Context context) {
        boolean stopped = prefs(context).getBoolean("stopped", false);
        Log.i(TAG, "isPushStopped -> " + stopped);
        return stopped;
    }

    public static void resumePush(Context context) {
        Log.i(TAG, "resumePush");
        prefs(context).edit().putBoolean("stopped", false).commit();
    }

    /** The registered alias, or null (for tests). */
    public static String getAlias(Context context) {
        return prefs(context).getString("alias", null);
    }

    /** The registered tags, empty when none (for tests). */
    public static Set<String> getTags(Context context) {
        return new HashSet<>(prefs(context).getStringSet("tags", new HashSet<String>()));
    }
}
