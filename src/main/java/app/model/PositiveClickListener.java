package app.model;

/**
 * Positive button of a dialog a web page asked for: calls the page's named callback
 * (JsBridge.loadCallbackUrl).
 */
final class PositiveClickListener implements Runnable {
    private final JsBridge bridge;
    private final String callback;

    public PositiveClickListener(JsBridge bridge, String callback) {
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public final void run() {
        JsBridge.loadCallbackUrl(this.bridge, this.callback);
    }
}
