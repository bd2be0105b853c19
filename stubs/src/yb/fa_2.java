package yb;

import cb.c_2;

/**
 * Stand-in for the mobile ads SDK's parcel of native ad options (obfuscated name).
 */
public class fa_2 {
    public final c_2 options;

    public fa_2(c_2 options) {
        this.options = options;
    }
}
