package yb;

import java.util.ArrayList;
import java.util.List;

import cb.j_2;

/**
 * Stand-in for the mobile ads SDK's native ad (obfuscated name): b holds its images, c its icon.
 */
public class mb_2 extends j_2 {
    public final List<oa_2> b = new ArrayList<>();
    public oa_2 c;
}
