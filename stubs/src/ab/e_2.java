package ab;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK's ad size (obfuscated name); it keeps the width in dp.
 */
public class e_2 {
    public final int width;

    public e_2(int width) {
        this.width = width;
    }

    /** The adaptive banner size for a width in dp. */
    public static e_2 a(Context context, int width) {
        return new e_2(width);
    }
}
