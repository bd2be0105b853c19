package rb;

import util.AdLogger;

/**
 * Stand-in for the mobile ads SDK's logger under its obfuscated name: the same three calls as
 * util.AdLogger (check not null, error, warn).
 */
public final class i_2 {
    public static void a(Object object, Object message) {
        AdLogger.checkNotNull(object, String.valueOf(message));
    }

    public static void c(String message, Throwable throwable) {
        AdLogger.error(message, throwable);
    }

    public static void d(String message, Throwable throwable) {
        AdLogger.warn(message, throwable);
    }
}
