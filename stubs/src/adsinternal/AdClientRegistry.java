package adsinternal;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK's client registry, which hands out native loader builders.
 */
public final class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public final LoaderBuilderFactory loaderBuilderFactory = new LoaderBuilderFactory();

    public static final class LoaderBuilderFactory {
        public RemoteAdLoaderBuilder create(Context context, String adUnitId, AdapterCreator adapterCreator) {
            return new RemoteAdLoaderBuilder();
        }
    }
}
