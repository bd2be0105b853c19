package yb;

import ab.b_2;

/**
 * Stand-in for the mobile ads SDK's wrapper of an ad listener (obfuscated name).
 */
public class xea {
    public final b_2 listener;

    public xea(b_2 listener) {
        this.listener = listener;
    }
}
