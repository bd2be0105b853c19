package ads;

import android.content.Context;

import adsinternal.RemoteAdLoaderBuilder;
import nativeads.NativeAd;

/**
 * Stand-in for the mobile ads SDK's native ad loader. No ad service is reached: a load serves the
 * one ad that a test handed it, or else tells the ad listener there was no fill.
 */
public class AdLoader {
    /** The ad the next load serves; only a test's own call sets it. */
    public static NativeAd servedAd;

    public final RemoteAdLoaderBuilder loader;

    public AdLoader(Context context, RemoteAdLoaderBuilder loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        NativeAd ad = servedAd;
        servedAd = null;
        if (ad == null) {
            loader.adListener.listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        } else {
            // Answers at once, unlike the SDK's network load.
            loader.nativeAdListener.listener.onNativeAdLoaded(ad);
        }
    }
}
