package app.model;

/**
 * Run when the bubble timer ends, to close the bubble with animation.
 */
final class HideBubbleRunnable implements Runnable {
    private final GiftBubbleView view;

    public HideBubbleRunnable(GiftBubbleView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.hideBubble(true);
    }
}
