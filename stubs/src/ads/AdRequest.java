package ads;

/**
 * Stand-in for the mobile ads SDK's ad request.
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
