package app.model;

/**
 * Switch for the diagnostic logs of the ANR monitor and the report uploader; off unless a debug
 * session turns it on.
 */
public final class DLog {
    public static boolean enabled = false;

    private DLog() {}
}
