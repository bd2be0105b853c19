package adsinternal;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the mobile ads SDK's native ad image.
 */
public class NativeImageImpl {
    public final Drawable drawable;

    public NativeImageImpl(Drawable drawable) {
        this.drawable = drawable;
    }
}
