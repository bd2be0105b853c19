package adsinternal;

import nativeads.NativeAd;

/**
 * Stand-in for the mobile ads SDK's wrapper of a native-ad-loaded listener.
 */
public class NativeAdListenerWrapper {
    public final OnNativeAdLoadedListener listener;

    public NativeAdListenerWrapper(OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
