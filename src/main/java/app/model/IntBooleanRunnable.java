/*
 * Runnable that passes an index and an enabled flag, both captured at construction, to
 * PopupDialogs.runIndexFlag.
 */
package app.model;

final class IntBooleanRunnable implements Runnable {
    private final int index;
    private final boolean enabled;

    public IntBooleanRunnable(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        PopupDialogs.runIndexFlag(index, enabled);
    }
}
