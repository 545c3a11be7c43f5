/*
 * Runnable that calls PopupDialogs.runWithFlag with the boolean and callback captured when it was
 * built.
 */
package app.model;

final class FlagCallbackRunnable implements Runnable {
    private final boolean flag;
    private final VoidCallback2 callback;

    public FlagCallbackRunnable(boolean flag, VoidCallback2 callback) {
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PopupDialogs.runWithFlag(flag, callback);
    }
}
