package app.model;

/**
 * Negative button of a dialog a web page asked for: calls the page's named callback
 * (JsBridge.loadCallbackScript).
 */
final class NegativeClickListener implements Runnable {
    private final JsBridge bridge;
    private final String callback;

    public NegativeClickListener(JsBridge bridge, String callback) {
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public final void run() {
        JsBridge.loadCallbackScript(this.bridge, this.callback);
    }
}
