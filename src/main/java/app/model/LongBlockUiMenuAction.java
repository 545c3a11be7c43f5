package app.model;

/**
 * Debug menu: blocks the calling (UI) thread for 20 s, long enough for the system's ANR dialog.
 */
public final class LongBlockUiMenuAction implements VoidCallback2 {
    public static final LongBlockUiMenuAction INSTANCE = new LongBlockUiMenuAction();

    @Override
    public final void call() {
        try {
            Thread.sleep(20000L);
        } catch (InterruptedException ignore) {
            // an interrupt just ends the block early
        }
    }
}
