/*
 * Runs PopupDialogs.runFlag with a boolean fixed when the runnable is built.
 */
package app.model;

final class BooleanRunnable implements Runnable {
    private final boolean flag;

    public BooleanRunnable(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void run() {
        PopupDialogs.runFlag(flag);
    }
}
