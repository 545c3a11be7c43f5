package app.model;

/**
 * A dialog button that only closes the dialog: the dialog dismisses itself, nothing else runs.
 */
public final class DefaultCallback implements Runnable {

    public static final DefaultCallback INSTANCE = new DefaultCallback();

    private DefaultCallback() {
    }

    @Override
    public final void run() {
    }
}
