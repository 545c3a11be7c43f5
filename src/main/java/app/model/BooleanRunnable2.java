package app.model;

/**
 * Runnable that fixes a boolean at construction and passes it, with a wrapped Runnable, to
 * PopupDialogs.runIfFlag on each run.
 */
final class BooleanRunnable2 implements Runnable {
    private final boolean flag;
    private final Runnable runnable;

    public BooleanRunnable2(final boolean flag, final Runnable runnable) {
        this.flag = flag;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        PopupDialogs.runIfFlag(this.flag, this.runnable);
    }
}
