package d.f.a.a.k;

import android.content.Context;

/**
 * Small values the app keeps between runs (credentials, token), in shared preferences.
 */
public class SpUtils {
    private static final String NAME = "config";

    public static String get(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void put(Context context, String key, String value) {
        // apply writes to disk in the background; a get right after already sees the new value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
