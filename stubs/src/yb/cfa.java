package yb;

import android.os.RemoteException;

/**
 * Stand-in for the mobile ads SDK's native loader builder under its obfuscated name. It keeps the
 * native-ad listener, the options and the ad listener, and ma() (build) gives the loader those.
 */
public class cfa {
    public vb_2 nativeAdListener;
    public fa_2 nativeAdOptions;
    public xea adListener;

    public void a(vb_2 listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void a(fa_2 options) throws RemoteException {
        nativeAdOptions = options;
    }

    public void b(xea listener) throws RemoteException {
        adListener = listener;
    }

    public cfa ma() throws RemoteException {
        return this;
    }
}
