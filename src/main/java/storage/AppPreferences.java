package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The one store of the app's cached config, over the app's SharedPreferences.
 */
public final class AppPreferences {
    private static AppPreferences instance;

    public final Context context;
    public final SharedPreferences preferences;

    private AppPreferences(Context context) {
        this.context = context;
        // The file is named after the package, and private to the app.
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /** The instance of the application that the context belongs to. */
    public static synchronized AppPreferences getInstance(Context context) {
        Context application = context.getApplicationContext();
        // Compared by reference: a different application object, as a test may create, gets a new
        // instance instead of a stale one.
        if (instance == null || instance.context != application) {
            instance = new AppPreferences(application);
        }
        return instance;
    }

    /** The stored text, or "" when there is none. */
    public String getString(String key) {
        // Missing keys read as "", never null.
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // commit writes before returning, so a read right after sees the value; it blocks, so
        // callers should be off the main thread.
        preferences.edit().putString(key, value).commit();
    }
}
