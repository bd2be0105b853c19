package ab;

/**
 * Stand-in for the mobile ads SDK's video controller (obfuscated name): a holder of whether the ad
 * has video, a(), and of the screen's video callback.
 */
public class n_2 {
    public boolean videoContent;
    public a_2 callback;

    public void a(a_2 callback) {
        this.callback = callback;
    }

    public boolean a() {
        return videoContent;
    }

    /** The video callback. */
    public abstract static class a_2 {
    }
}
