package app.model;

/**
 * The one-click login flow's state, shared by the screens that start it.
 */
public final class OneClickState {
    public static final OneClickState INSTANCE = new OneClickState();

    /** Whether a one-click login has been started and not yet finished. */
    public boolean running;

    private OneClickState() {
    }
}
