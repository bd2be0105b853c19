package yb;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK's client registry under its obfuscated name: `a.c` hands out
 * native loader builders.
 */
public final class Wea {
    public static final Wea a = new Wea();

    public final b_2 c = new b_2();

    public static final class b_2 {
        public cfa a(Context context, String adUnitId, se adapterCreator) {
            return new cfa();
        }
    }
}
