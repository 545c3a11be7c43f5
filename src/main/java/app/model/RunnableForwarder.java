package app.model;

/**
 * Runnable wrapper that passes its wrapped Runnable to PopupDialogs.forwardRun instead of running
 * it directly.
 */
final class RunnableForwarder implements Runnable {
    private final Runnable runnable;

    public RunnableForwarder(final Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        PopupDialogs.forwardRun(this.runnable);
    }
}
