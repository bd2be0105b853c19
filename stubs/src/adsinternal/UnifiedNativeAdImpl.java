package adsinternal;

import java.util.ArrayList;
import java.util.List;

import nativeads.NativeAd;

/**
 * Stand-in for the mobile ads SDK's native ad: a plain holder of its images and icon.
 */
public class UnifiedNativeAdImpl extends NativeAd {
    public final List<NativeImageImpl> images = new ArrayList<>();
    public NativeImageImpl icon;
}
