/*
 * Holds a mutable global debug switch, off until code sets it.
 */
package app.model;

public final class DebugFlags {
    public static boolean debugEnabled = false;
}
