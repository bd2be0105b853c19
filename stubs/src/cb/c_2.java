package cb;

import ab.o_2;

/**
 * Stand-in for the mobile ads SDK's native ad options (obfuscated name), built by c_2.a_2 whose
 * field e holds the video options.
 */
public class c_2 {
    public final o_2 e;

    public c_2(o_2 videoOptions) {
        this.e = videoOptions;
    }

    public static class a_2 {
        public o_2 e;

        public c_2 a() {
            return new c_2(e);
        }
    }
}
