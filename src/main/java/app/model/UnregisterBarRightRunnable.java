package app.model;

/**
 * Runnable that captures a JsBridge and, when run, tells its page that the bar-right entry is gone
 * (JsBridge.notifyRefresh).
 */
final class UnregisterBarRightRunnable implements Runnable {
    private final JsBridge jsBridge;

    public UnregisterBarRightRunnable(JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public final void run() {
        JsBridge.notifyRefresh(this.jsBridge);
    }
}
