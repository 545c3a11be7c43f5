package app.model;

/**
 * Drops the location a one-off fix brings; subscribing alone prompts the fix.
 */
public final class IgnoreLocationAction implements dWB {
    public static final IgnoreLocationAction INSTANCE = new IgnoreLocationAction();

    @Override
    public final void call(Object location) {
    }
}
