package yb;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK's initialiser (obfuscated name). No ad service is reached:
 * initialising tells the listener at once that it is complete.
 */
public class cga {
    private static final cga instance = new cga();

    public static cga a() {
        return instance;
    }

    /** The settings are not read by the stand-in. */
    public void a(Context context, String applicationId, Object settings, a_2 listener) {
        listener.a();
    }

    /** The init listener: a() is told when initialisation is complete. */
    public interface a_2 {
        void a();
    }
}
