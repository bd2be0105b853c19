package adsinternal;

import ads.AdListener;

/**
 * Stand-in for the mobile ads SDK's wrapper of an ad listener.
 */
public class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
