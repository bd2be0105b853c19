package yb;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the mobile ads SDK's native ad image (obfuscated name): b is its drawable.
 */
public class oa_2 {
    public final Drawable b;

    public oa_2(Drawable drawable) {
        this.b = drawable;
    }
}
