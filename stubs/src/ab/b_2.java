package ab;

/**
 * Stand-in for the mobile ads SDK's ad listener (obfuscated name). Its callbacks do nothing
 * unless overridden: a(code) loading failed, b() loaded, c() opened, d() closed.
 */
public abstract class b_2 {
    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
