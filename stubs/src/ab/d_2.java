package ab;

import java.util.HashSet;

/**
 * Stand-in for the mobile ads SDK's ad request (obfuscated name). Its field a is the request's
 * data, which the interstitial's channel takes; the builder d_2.a_2 fills that data.
 */
public class d_2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final g_2 a;

    public d_2(g_2 data) {
        this.a = data;
    }

    public static class a_2 {
        public final g_2 a = new g_2();

        public d_2 a() {
            return new d_2(a);
        }
    }

    /** The request's data: d holds the test-device ids. */
    public static class g_2 {
        public final HashSet<String> d = new HashSet<>();

        public void a(String testDeviceId) {
            d.add(testDeviceId);
        }
    }
}
