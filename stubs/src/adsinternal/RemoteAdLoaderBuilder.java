package adsinternal;

import android.os.RemoteException;

/**
 * Stand-in for the mobile ads SDK's native loader builder. It keeps what is handed to it, and
 * build() gives the loader those: no remote loader stands behind it.
 */
public class RemoteAdLoaderBuilder {
    public NativeAdListenerWrapper nativeAdListener;
    public NativeAdOptionsParcel nativeAdOptions;
    public AdListenerWrapper adListener;
    /** Makes the next build() throw, as when the ad service has gone; only a test's own call sets it. */
    public static boolean serviceGone;

    public void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        nativeAdOptions = options;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public RemoteAdLoaderBuilder build() throws RemoteException {
        boolean gone = serviceGone;
        serviceGone = false;
        if (gone) {
            throw new RemoteException("The ad service is gone");
        }
        return this;
    }
}
