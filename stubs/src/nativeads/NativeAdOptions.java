package nativeads;

import ads.VideoOptions;

/**
 * Stand-in for the mobile ads SDK's native ad options.
 */
public class NativeAdOptions {
    public final VideoOptions videoOptions;

    public NativeAdOptions(VideoOptions videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class NativeAdOptionsBuilder {
        public VideoOptions videoOptions;

        public NativeAdOptions build() {
            return new NativeAdOptions(videoOptions);
        }
    }
}
