/*
 * Global switch, on by default, that gates ApiClient3's response and error logging.
 */
package app.model;

public final class DebugFlags2 {
    public static boolean enabled = true;
}
