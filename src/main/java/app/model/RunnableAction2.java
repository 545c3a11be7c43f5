package app.model;

/**
 * Adapts a VoidCallback2 to Runnable by passing it to PopupDialogs.runActionOnce on each run.
 */
final class RunnableAction2 implements Runnable {
    private final VoidCallback2 action;

    public RunnableAction2(final VoidCallback2 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        PopupDialogs.runActionOnce(this.action);
    }
}
