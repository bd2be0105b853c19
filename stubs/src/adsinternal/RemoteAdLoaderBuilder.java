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
        return this;
    }
}
