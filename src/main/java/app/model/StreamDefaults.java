package app.model;

/**
 * What the screens' fire-and-forget streams do by default: errors go to the standard error dialog.
 */
public final class StreamDefaults {
    public static final ErrorCallback ERROR_HANDLER = new ErrorCallback(null);

    private StreamDefaults() {
    }
}
