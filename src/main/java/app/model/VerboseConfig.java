/*
 * Holds one mutable global switch, ENABLE_VERBOSE, which is on by default.
 */
package app.model;

public final class VerboseConfig {

    public static boolean ENABLE_VERBOSE = true;
}
