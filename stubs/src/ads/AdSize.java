package ads;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK's ad size; it keeps the width in dp.
 */
public class AdSize {
    public final int width;

    public AdSize(int width) {
        this.width = width;
    }

    /** The adaptive banner size for a width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Keeps only the width; the SDK's also picks a height.
        return new AdSize(width);
    }
}
