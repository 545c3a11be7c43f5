package app.model;

/**
 * Runs for each user loadBubbles emits, before the bubble is revealed: the page's callback (may
 * be null) refreshes its say-hi button.
 */
final class BubbleNextAction implements Action1 {
    private final SeeBubbleAdapter adapter;
    private final VoidCallback2 callback;

    @Override
    public void call(Object user) {
        if (this.callback != null) {
            this.callback.call();
        }
    }

    public BubbleNextAction(SeeBubbleAdapter adapter, VoidCallback2 callback) {
        this.adapter = adapter;
        this.callback = callback;
    }
}
