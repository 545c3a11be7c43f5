/*
 * Holds an index, an enabled flag and a callback, and when run passes all three, in that order, to
 * PopupDialogs.runWithIndexFlag.
 */
package app.model;

final class IntBooleanCallbackRunnable implements Runnable {
    private final int index;
    private final boolean enabled;
    private final VoidCallback2 callback;

    public IntBooleanCallbackRunnable(int index, boolean enabled, VoidCallback2 callback) {
        this.index = index;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PopupDialogs.runWithIndexFlag(index, enabled, callback);
    }
}
