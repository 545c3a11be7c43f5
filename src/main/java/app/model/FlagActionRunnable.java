/*
 * Runnable that calls PopupDialogs.runFlagAction with a boolean and a callback, both fixed at
 * construction.
 */
package app.model;

final class FlagActionRunnable implements Runnable {
    private final boolean flag;
    private final VoidCallback2 callback;

    public FlagActionRunnable(boolean flag, VoidCallback2 callback) {
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PopupDialogs.runFlagAction(flag, callback);
    }
}
