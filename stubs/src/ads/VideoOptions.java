package ads;

/**
 * Stand-in for the mobile ads SDK's video options.
 */
public class VideoOptions {
    public static class VideoOptionsBuilder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
