package yb;

/**
 * Stand-in for the mobile ads SDK's mediation adapter creator (obfuscated name); it mediates
 * nothing.
 */
public class se {
}
