package adsinternal;

import nativeads.NativeAdOptions;

/**
 * Stand-in for the mobile ads SDK's parcel of native ad options.
 */
public class NativeAdOptionsParcel {
    public final NativeAdOptions options;

    public NativeAdOptionsParcel(NativeAdOptions options) {
        this.options = options;
    }
}
