package links;

/**
 * The app's shared links, empty until the cached config replaces them.
 */
public final class AppLinks {
    /**
     * Mutable statics shared by the whole app; readers see "" until the config sets them.
     */
    public static String acLink = "";
    public static String privacyLink = "";
}
