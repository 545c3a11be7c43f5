package app.model;

/**
 * The marks in a screen's log parameters: SEPARATOR ends one name/value pair.
 */
public final class LogFormat {
    public static final String SEPARATOR = ";";

    private LogFormat() {
    }
}
