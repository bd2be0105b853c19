package ab;

/**
 * Stand-in for the mobile ads SDK's video options (obfuscated name), built by o_2.a_2.
 */
public class o_2 {
    public static class a_2 {
        public o_2 a() {
            return new o_2();
        }
    }
}
