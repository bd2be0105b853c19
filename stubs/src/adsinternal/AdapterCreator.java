package adsinternal;

/**
 * Stand-in for the mobile ads SDK's mediation adapter creator; the stand-in mediates nothing.
 */
public class AdapterCreator {
}
