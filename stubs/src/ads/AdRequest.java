package ads;

import java.util.HashSet;

/**
 * Stand-in for the mobile ads SDK's ad request. Its field data is what the interstitial's ad
 * manager takes; the builder fills that data.
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final RequestData data;

    public AdRequest(RequestData data) {
        this.data = data;
    }

    public static class AdRequestBuilder {
        public final RequestData data = new RequestData();

        public AdRequest build() {
            return new AdRequest(data);
        }
    }

    /** The request's data: testDevices holds the test-device ids. */
    public static class RequestData {
        public final HashSet<String> testDevices = new HashSet<>();

        public void addTestDevice(String testDeviceId) {
            testDevices.add(testDeviceId);
        }
    }
}
